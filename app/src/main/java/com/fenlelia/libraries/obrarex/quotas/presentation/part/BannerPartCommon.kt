package com.fenlelia.libraries.obrarex.quotas.presentation.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The ad banner displayed in the part section.
 *
 */
@Composable
internal fun BannerPartCommon(
    modifier: Modifier = Modifier,
) {
    // TODO: Implement the ad banner for the part section
}
