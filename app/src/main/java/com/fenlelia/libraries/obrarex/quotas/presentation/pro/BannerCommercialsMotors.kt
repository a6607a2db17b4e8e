package com.fenlelia.libraries.obrarex.quotas.presentation.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Motors variant of the commercial banner; openTalmeVel is the caller-supplied action it
 * receives.
 */
@Composable
internal fun BannerCommercialsMotors(
    openTalmeVel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TODO: Implement the ad banner for the commercial vertical
}
