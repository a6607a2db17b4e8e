/*
 * Declares the contract for sending job applications, either one by string id or many at once.
 */
package fr.ixvator.usecases.jobapplication.repository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.jobapplication.models.Application
import fr.ixvator.usecases.jobapplication.models.ApplicationsSubmissionError
import fr.ixvator.usecases.jobapplication.models.ApplicationsSubmissionStatus
import fr.ixvator.usecases.jobapplication.models.MultiApplication

interface JobApplicationRepository {
    /**
     * Returns Unit, so a failure can only reach the caller as an exception.
     */
    suspend fun submitApplication(classifiedId: String, application: Application)
    /**
     * Returns a ResultOf carrying either a submission status or a submission error for the whole
     * batch.
     */
    suspend fun submitApplications(
        applicationsEntity: MultiApplication
    ): ResultOf<ApplicationsSubmissionStatus, ApplicationsSubmissionError>
}
