/*
 * Declares the header pet-banner composable, which takes the pet-banner view model and emits no
 * UI.
 */
package com.fenlelia.features.adview.verticals.common.petbanner

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewPetBannerViewModel

@Composable
internal fun AdViewHeaderPetBannerScreen(
    viewModel: AdViewPetBannerViewModel
) {
}
