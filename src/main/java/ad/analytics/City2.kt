/*
 * Turns the optional city text into a slug under the "city" key, and null stays null.
 */
package ad.analytics

import app.ui.compose15.toSlug

public data class City(val city: String?) : AnalyticsParam(
    "city" to city?.toSlug()
)
