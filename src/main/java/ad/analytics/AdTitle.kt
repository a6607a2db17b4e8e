/*
 * Turns the optional title into a slug under "ad_title", and null stays null without slugging.
 */
package ad.analytics

import app.ui.compose15.toSlug

public data class AdTitle(val title: String?) : AnalyticsParam(
    "ad_title" to title?.toSlug()
)
