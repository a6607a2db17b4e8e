/*
 * Implements the job application repository on top of the Retrofit API service, mapping domain
 * models to request entities and responses back to domain models. A single submission calls the
 * service directly and lets any exception reach the caller. A batch submission wraps its outcome
 * in ResultOf: a thrown error becomes an ApiCallFailure and then a submission error, while
 * cancellation is rethrown.
 */
package fr.ixvator.repositories.jobapplication

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.jobapplication.mappers.toApplicationsSubmissionError
import fr.ixvator.repositories.jobapplication.mappers.toDomainObject
import fr.ixvator.repositories.jobapplication.mappers.toRepoEntity
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity
import fr.ixvator.usecases.jobapplication.models.Application
import fr.ixvator.usecases.jobapplication.models.ApplicationsSubmissionError
import fr.ixvator.usecases.jobapplication.models.ApplicationsSubmissionStatus
import fr.ixvator.usecases.jobapplication.models.MultiApplication
import fr.ixvator.usecases.jobapplication.repository.JobApplicationRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class JobApplicationRepositoryImpl @Inject constructor(
    val apiService: JobApplicationApiService,
) : JobApplicationRepository {

    override suspend fun submitApplication(classifiedId: String, application: Application) {
        // Nothing is returned here, and any exception raised by the call propagates out of this
        // suspend function.
        apiService.submitApplication(classifiedId, application.toRepoEntity())
    }

    override suspend fun submitApplications(
        applicationsEntity: MultiApplication
    ): ResultOf<ApplicationsSubmissionStatus, ApplicationsSubmissionError> {
        // Only the API call itself is guarded; cancellation is always propagated
        val apiResult: ResultOf<ApplicationsSubmissionStatusEntity, ApiCallFailure> = try {
            ResultOf.Success(apiService.submitApplications(applicationsEntity.toRepoEntity()))
        } catch (throwable: Throwable) {
            // Coroutine cancellation exceptions are subclasses of this java type, so they match
            // here. They escape before any mapping instead of being reported as a failed
            // submission.
            if (throwable is CancellationException) throw throwable
            ResultOf.Failure(throwable.toApiCallFailure())
        }
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value.toDomainObject())
            is ResultOf.Failure -> {
                // This runs with the expected response class before the failure is mapped; any
                // value it returns is not used.
                apiResult.value.detectJsonDecodingExceptions(ApplicationsSubmissionStatusEntity::class)
                ResultOf.Failure(apiResult.value.toApplicationsSubmissionError())
            }
        }
    }
}
