package app.common

import app.banner3.BannerType

/**
 * Identifies which campaign banner to close and in which mode.
 */
data class CloseBanner(val campaignId: String, val bannerType: BannerType)
