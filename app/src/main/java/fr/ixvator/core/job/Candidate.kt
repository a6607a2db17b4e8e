package fr.ixvator.core.job

/**
 * A job candidate's profile.
 */
data class Candidate(
    val experiences: List<Experience>,
    val qualifications: List<Qualification>,
    val searchParameters: SearchParameters,
    val isVisible: Boolean?,
    val email: String?,
    val contactInformation: ContactInformation?,
)
