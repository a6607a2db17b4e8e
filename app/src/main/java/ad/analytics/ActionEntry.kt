/*
 * Tracking entry that pairs the "action" key with the route's value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

internal data class ActionEntry(val action: AbuseReportRoute) : AdEventBase("action" to action.route)
