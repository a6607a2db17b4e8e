package fr.ixvator.core.job

/**
 * A job title the candidate searches for.
 */
data class Job(
    val title: String,
)
