/*
 * Groups applications with a total stored as its own field, not computed from the list size.
 */
package fr.ixvator.domains.jobapplicationspace.model

data class JobApplications(
    val applications: List<JobApplication>,
    val total: Int,
)
