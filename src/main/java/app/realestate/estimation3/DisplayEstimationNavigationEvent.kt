package app.realestate.estimation3

import app.banner.BannerVariant

/**
 * Carries what the estimation screen needs; index may be null when no position applies, and listId
 * is the ad id.
 */
internal data class DisplayEstimationNavigationEvent(
    val bannerVariant: BannerVariant,
    val index: Int?,
    val listId: String
)
