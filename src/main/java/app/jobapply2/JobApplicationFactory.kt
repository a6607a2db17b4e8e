/*
 * Builds a JobApplication for an ad from the candidate, resume and profile repositories. The
 * profile-gated entry point checks the profile status first and only then delegates to the
 * unconditional builder, which needs a candidate but treats the resume as optional.
 */
package app.jobapply2

import app.applications.ResumeSuccess
import app.jobsearch.ProfileState
import fr.ixvator.core.job.JobApplication
import fr.ixvator.core.job.JobApplication.JobApplicationProfile

class JobApplicationFactory(
    private val candidateRepository: CandidateRepository,
    private val profileRepository: ProfileRepository,
    private val resumeRepository: ResumeRepository,
) {
    suspend fun createJobApplication(adId: String): JobApplication? {
        // A failed or empty candidate fetch aborts with null, since every field below depends on
        // it.
        val candidate = candidateRepository.fetchCandidate().getOrNull() ?: return null

        val resume =
            when (val resumeResult = resumeRepository.fetchResume()) {
                is ResumeSuccess -> resumeResult.resume
                else -> null
            }

        val profile = JobApplicationProfile(candidate.firstName, candidate.lastName)

        return JobApplication(
            adId = adId,
            videoResumeId = resume?.id,
            resumeFile = resume != null,
            coverLetter = candidate.coverLetter ?: "",
            email = candidate.contactInformation?.email,
            candidateId = "",
            profile = profile
        )
    }

    suspend fun createJobApplicationIfProfileReady(adId: String): JobApplication? {
        return when (profileRepository.fetchProfileStatus()) {
            // Both a missing and an unreadable profile yield null, and any other status proceeds.
            ProfileState.NO_PROFILE_CREATED, ProfileState.PROFILE_RETRIEVAL_ERROR -> null
            else -> createJobApplication(adId)
        }
    }
}
