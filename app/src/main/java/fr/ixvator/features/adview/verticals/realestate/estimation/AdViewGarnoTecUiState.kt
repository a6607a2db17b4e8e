/*
 * Two display states for the estimation banner on an ad page: hidden, or shown with the banner
 * variant to render.
 */
package fr.ixvator.features.adview.verticals.realestate.estimation

import androidx.compose.runtime.internal.StabilityInferred

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

sealed interface AdViewGarnoTecUiState {
    @StabilityInferred(parameters = 1)
    data object HideAdViewGarnoTecBanner : AdViewGarnoTecUiState

    @StabilityInferred(parameters = 1)
    data class ShowAdViewGarnoTecBanner(
        val bannerVariant: GarnoTecBannerVariant,
    ) : AdViewGarnoTecUiState
}
