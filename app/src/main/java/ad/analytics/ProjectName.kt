/*
 * Maps a required route to "project_name", so unlike the nullable entries there is no null case.
 */
package ad.analytics

import abusereport.form.AbuseReportRoute

public data class ProjectName(val project: AbuseReportRoute) : AnalyticsParam(
    "project_name" to project.route
)
