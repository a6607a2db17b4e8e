package app.realestate.estimation3

import app.banner.BannerVariant

/**
 * Banner state holding the variant, so the shown banner and its tracking use the same one.
 */
internal data class ShowAdViewGarnoTecBanner(
    val bannerVariant: BannerVariant,
) : Observable
