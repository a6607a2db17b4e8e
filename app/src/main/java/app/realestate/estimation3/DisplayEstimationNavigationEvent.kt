/*
 * Carries the banner variant, an optional index and the ad id used for navigation.
 */
package app.realestate.estimation3

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

internal data class DisplayEstimationNavigationEvent(
    val bannerVariant: GarnoTecBannerVariant,
    val index: Int?,
    val listId: String
)
