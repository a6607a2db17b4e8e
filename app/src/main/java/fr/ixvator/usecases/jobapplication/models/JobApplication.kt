/*
 * Immutable data for one job application to a classified: contact email and optional phone, a
 * message, an optional resume with a flag to save it as default, and an optional profile of
 * experiences and qualifications.
 */
package fr.ixvator.usecases.jobapplication.models

import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification

data class JobApplication(
    val classifiedId: String,
    val resumeId: String?,
    val saveResumeAsDefault: Boolean,
    val email: String,
    val phone: String?,
    val message: String,
    val candidateProfile: JobApplicationProfile?
) {
    data class JobApplicationProfile(
        val experiences: List<Experience>,
        val qualifications: List<Qualification>
    )
}
