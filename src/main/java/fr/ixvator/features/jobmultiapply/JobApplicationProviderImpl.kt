/*
 * Builds a JobApplication for a given ad from the current candidate's profile and attachment, or
 * yields null. invoke first checks the profile status, and only when a profile exists does it load
 * the candidate and then the attachment. It maps them into an application with an empty message.
 * Any failure other than cancellation collapses to null, so callers cannot tell a missing profile
 * from a load error.
 */
package fr.ixvator.features.jobmultiapply

import fr.ixvator.core.job.JobApplication
import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.quadera.QuadeRaStatusUseCase
import fr.ixvator.usecases.quadera.QuadeRaStatusUseCase.ProfileStatus.NO_PROFILE_CREATED
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class JobApplicationProviderImpl @Inject constructor(
    private val getCandidateProfile: QuadeRaUseCase,
    private val getCandidateProfileStatusUseCase: QuadeRaStatusUseCase,
    private val getAttachmentUseCase: GetAttachmentUseCase
) : JobApplicationProvider {

    override suspend fun invoke(adId: String): JobApplication? {
        val profileStatus = getCandidateProfileStatusUseCase.getStatus()

        return when (profileStatus) {
            // NO_PROFILE_CREATED returns null without fetching anything; every other status goes
            // on to fetch the profile and attachment.
            NO_PROFILE_CREATED -> null
            else -> fetchJobApplication(adId)
        }
    }

    private suspend fun fetchJobApplication(adId: String): JobApplication? {
        return try {
            val candidateProfile = getCandidateProfile.getCandidate()
            val attachmentResult = getAttachmentUseCase()

            JobApplication(
                adId = adId,
                attachmentId = attachmentResult.successOrNull()?.attachmentId,
                useExistingAttachment = isDefault(attachmentResult),
                mail = candidateProfile.email.orEmpty(),
                profile = JobApplication.JobApplicationProfile(
                    userExperiences = candidateProfile.experiences,
                    userQualifications = candidateProfile.qualifications,
                ),
                phoneNumber = candidateProfile.contactInformation?.phoneNumber,
                message = ""
            )
        } catch (expected: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // turned into a null result by the catch-all below.
            throw expected
        } catch (err: Throwable) {
            // return null
            null
        }
    }

    private fun isDefault(attachmentResult: ResultOf<Attachment, AttachmentRequestFailure>): Boolean {
        // True only for a success holding a non-null attachment; this sets useExistingAttachment,
        // while attachmentId comes separately from successOrNull.
        return attachmentResult.isSuccess() && attachmentResult.value != null
    }
}
