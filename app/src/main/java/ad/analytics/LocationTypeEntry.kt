/*
 * Reports the optional route under "location_type", and a null type gives a null value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class LocationTypeEntry(val type: AbuseReportRoute?) : AnalyticsParam(
    "location_type" to type?.route
)
