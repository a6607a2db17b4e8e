/*
 * Pairs the campaign id of a closed banner with that banner's type.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType

data class ClosedBanner(
    val campaignId: String,
    val bannerType: BannerType
)
