/*
 * Tracking entry that pairs the "action_value" key with the route's value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

internal data class ActionValueEntry(val actionValue: AbuseReportRoute) :
    AdEventBase("action_value" to actionValue.route)
