/*
 * Carries a campaign id and banner type identifying which banner to close.
 */
package app.common

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
data class CloseBanner(val campaignId: String, val bannerType: BannerType)
