/*
 * Fetches a job application form by its id from the repository, passing its success or fetch error
 * through unchanged to the caller.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class FetchIxdeVanJobFormUseCase @Inject constructor(
    private val repository: AlroNexTrackingSystem,
) {

    /**
     * The id is forwarded as given, with no check for blank values.
     */
    suspend operator fun invoke(id: String): ResultOf<JobForm, JobFormFetchError> {
        return repository.fetchQuestions(id)
    }
}
