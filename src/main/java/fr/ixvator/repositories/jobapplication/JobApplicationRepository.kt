/*
 * Contract for submitting job applications, one at a time or as a batch.
 */
package fr.ixvator.repositories.jobapplication

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.jobapplication.models.ApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionError
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity
import fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity

interface JobApplicationRepository {
    /**
     * Returns nothing; the caller gets no status for a single classified submission.
     */
    suspend fun submitApplication(
        classifiedId: String,
        application: ApplicationEntity
    )

    /**
     * The batch result holds either a submission status or a Network or Technical error.
     */
    suspend fun submitApplications(
        applicationsEntity: MultiApplicationEntity
    ): ResultOf<ApplicationsSubmissionStatusEntity, ApplicationsSubmissionError>
}
