/*
 * Turns the optional region text into a slug under "ad_region", and null stays null without
 * slugging.
 */
package ad.analytics

import app.ui.compose15.toSlug

public data class AdRegion(val region: String?) : AnalyticsParam(
    "ad_region" to region?.toSlug()
)
