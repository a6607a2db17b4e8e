/*
 * Turns the optional subregion into a slug under "sub_region", and null stays null without
 * slugging.
 */
package ad.analytics

import app.ui.compose15.toSlug

public data class SubRegion(val subregion: String?) : AnalyticsParam(
    "sub_region" to subregion?.toSlug()
)
