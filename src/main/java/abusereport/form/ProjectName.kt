package abusereport.form

/**
 * Identifies the project or context for which the events are being tracked.
 *
 * In this case, it's always the 'abuse_report' project.
 *
 * @param project The project; the tracked value is always `abuse_report`.
 */
data class ProjectName(
    val project: AccountType2,
) : ActionValueBase("project_name" to "abuse_report")
