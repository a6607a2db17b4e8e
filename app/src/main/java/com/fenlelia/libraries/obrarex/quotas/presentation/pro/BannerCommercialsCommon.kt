package com.fenlelia.libraries.obrarex.quotas.presentation.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Ad banner for the commercial vertical; openTalmeVel is the caller-supplied action for this
 * banner.
 */
@Composable
internal fun BannerCommercialsCommon(
    openTalmeVel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TODO: Implement the ad banner for the commercial vertical
}
