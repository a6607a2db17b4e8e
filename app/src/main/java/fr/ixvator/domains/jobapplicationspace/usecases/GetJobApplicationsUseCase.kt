package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.model.JobApplications
import fr.ixvator.libraries.jobcommon.JobApiCallError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Callers supply only the offset; the page size is fixed by the repository default.
 */
interface GetJobApplicationsUseCase {
    /**
     * Get the applications for the user.
     *
     * @return list of application details.
     */
    suspend operator fun invoke(offset: Int): ResultOf<JobApplications, JobApiCallError>
}
