package com.fenlelia.libraries.obrarex.quotas.presentation.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Non-subscriber commercial banner; unlike subscriber variants, it takes no openTalmeVel
 * callback.
 */
@Composable
internal fun BannerCommercialsNonSubscribersCommon(
    modifier: Modifier = Modifier,
) {
    // TODO: Implement the ad banner for the commercial vertical
}
