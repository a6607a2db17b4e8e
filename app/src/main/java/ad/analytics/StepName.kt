/*
 * Maps a required step route to the "step_name" analytics parameter by its route value.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class StepName(val step: AbuseReportRoute) : AnalyticsParam(
    "step_name" to step.route,
)
