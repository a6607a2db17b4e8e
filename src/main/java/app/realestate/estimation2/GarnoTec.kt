package app.realestate.estimation2

import banner.BannerVariant

/**
 * Carries only the banner variant it was built with.
 */
data class GarnoTec(
    private val bannerVariant: BannerVariant,
) : ResultsCount()
