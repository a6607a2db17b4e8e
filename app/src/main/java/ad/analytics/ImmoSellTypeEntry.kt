/*
 * Reports the optional route under "immo_sell_type", and a null type gives a null value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class ImmoSellTypeEntry(val type: AbuseReportRoute?) : AnalyticsParam(
    "immo_sell_type" to type?.route
)
