package app.search2

import app.banner.BannerVariant

/**
 * Effect asking to show a banner; position may be null.
 */
class ShowBanner(
    val bannerVariant: BannerVariant,
    val position: Int?
) : SearchEffect()
