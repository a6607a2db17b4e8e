package fr.ixvator.domains.jobdirectapply.model

/**
 * Represents a job form once it has been fetched.
 */
data class JobForm(
    val id: String,
    val sections: List<JobFormSection>,
    val version: String
)
