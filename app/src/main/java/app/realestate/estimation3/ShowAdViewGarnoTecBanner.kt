/*
 * Banner state telling the ad view to show the banner in this variant.
 */
package app.realestate.estimation3

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

internal data class ShowAdViewGarnoTecBanner(
    val bannerVariant: GarnoTecBannerVariant,
) : Observable
