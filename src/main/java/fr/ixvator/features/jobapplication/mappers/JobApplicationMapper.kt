/*
 * Converts the UI model into the domain JobApplication. It fails with IllegalArgumentException
 * when saveResumeAsDefault, email or message is null, while phone may stay null.
 */
package fr.ixvator.features.jobapplication.mappers

import fr.ixvator.core.job.JobApplication
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel

internal fun JobApplicationUIModel.toJobApplication(): JobApplication {
    return JobApplication(
        classifiedId = classifiedId,
        resumeId = resumeId,
        saveResumeAsDefault = requireNotNull(saveResumeAsDefault) { "Required value was null." },
        email = requireNotNull(email) { "Required value was null." },
        phone = phone,
        message = requireNotNull(message) { "Required value was null." },
        profile = if (useProfileData) {
            // The profile lists are sent only when useProfileData is set, with null lists sent as
            // empty ones. Otherwise the profile is null.
            JobApplication.JobApplicationProfile(
                jobExperiences = profile.experiences.orEmpty(),
                jobQualifications = profile.qualifications.orEmpty(),
            )
        } else {
            null
        },
    )
}
