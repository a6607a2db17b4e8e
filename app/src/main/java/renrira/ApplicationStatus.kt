package renrira

/**
 * The status of a rental application, e.g. applied with its sent date.
 */
sealed interface ApplicationStatus
