/*
 * Maps a required route to the "ad_poster_type" analytics parameter using its route value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class AdPosterType(val type: AbuseReportRoute) : AnalyticsParam(
    "ad_poster_type" to type.route
)
