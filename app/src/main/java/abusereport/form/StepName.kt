package abusereport.form

/**
 * Identifies a specific step within the abuse reporting flow.
 *
 * @param step The abuse report route that represents the current step.
 */
data class StepName(
    val step: AbuseReportRoute,
) : ActionValueBase("step_name" to step.route)
