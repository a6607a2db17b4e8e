/*
 * Reports the optional route under "ad_type", and a null type gives a null value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class AdTypeEntry(val type: AbuseReportRoute?) : AnalyticsParam(
    "ad_type" to type?.route
)
