/*
 * Loads one page of the user's job applications through the job application status repository.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import fr.ixvator.domains.jobapplicationspace.repositories.JobApplicationStatusRepository
import javax.inject.Inject

class GetJobApplicationsUseCaseImpl @Inject constructor(
    private val jobApplicationStatusRepo: JobApplicationStatusRepository
): GetJobApplicationsUseCase {

    /**
     * Only the offset is passed, so the page size stays at the repository's default of 15.
     */
    override suspend fun invoke(offset: Int) = jobApplicationStatusRepo.getApplications(offset = offset)
}
