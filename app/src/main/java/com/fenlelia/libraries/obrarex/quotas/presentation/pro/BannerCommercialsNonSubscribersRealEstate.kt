package com.fenlelia.libraries.obrarex.quotas.presentation.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Real estate non-subscriber banner; takes only a modifier, no dashboard callback.
 */
@Composable
internal fun BannerCommercialsNonSubscribersRealEstate(
    modifier: Modifier = Modifier,
) {
    // TODO: Implement the ad banner for the commercial vertical
}
