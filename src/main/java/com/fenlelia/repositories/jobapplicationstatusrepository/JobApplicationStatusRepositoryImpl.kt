/*
 * Loads job application statuses and a paged list of applications from the API service, turning
 * each reply into a domain result. Both methods follow the same path: call the service inside a
 * try block, wrap the entity in a success, or turn the thrown error into an ApiCallFailure, check
 * it for JSON decoding errors against the expected entity class, and wrap it in a failure.
 * Cancellation is rethrown rather than wrapped. The result is then mapped to domain models or to a
 * JobApiCallError. The paged list also needs the ad factory before it can be mapped.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.toJobApplications

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo
import fr.ixvator.domains.jobapplicationspace.model.JobApplications
import fr.ixvator.domains.jobapplicationspace.repositories.JobApplicationStatusRepository
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.jobcommon.JobApiCallError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Deferred

import org.jetbrains.annotations.VisibleForTesting

class JobApplicationStatusRepositoryImpl @Inject constructor(
    private val adFactoryProvider: Provider<Deferred<SearchAdFactory>>,
    private val api: ApiService,
) : JobApplicationStatusRepository {
    override suspend fun getApplicationStatuses(ids: List<String>): ResultOf<List<JobApplicationInfo>, JobApiCallError> {
        // Joins the ids with commas, so ["a", "b"] is sent as "a,b".
        val idList = ids.joinToString(",")
        val response: ResultOf<ApplicationStatusListEntity, ApiCallFailure> = try {
            ResultOf.Success(
                api.getApplicationStatuses(
                    idList = idList,
                ),
            )
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of becoming a failure
            if (e is CancellationException) throw e
            val failure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(ApplicationStatusListEntity::class)
            ResultOf.Failure(failure)
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value.toJobApplications(ids))
            is ResultOf.Failure -> ResultOf.Failure(
                response.value.toJobApiCallError(),
            )
        }
    }

    override suspend fun getApplications(
        pageSize: Int,
        offset: Int,
    ): ResultOf<JobApplications, JobApiCallError> {
        val response: ResultOf<ApplicationsListEntity, ApiCallFailure> = try {
            ResultOf.Success(
                api.getApplications(
                    limit = pageSize,
                    offset = offset,
                    sortTitle = SORT_TITLE,
                    orderDesc = ORDER_DESC,
                ),
            )
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of becoming a failure
            if (e is CancellationException) throw e
            val failure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(ApplicationsListEntity::class)
            ResultOf.Failure(failure)
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value.toJobApplications(adFactoryProvider.get().await()))
            is ResultOf.Failure -> ResultOf.Failure(
                response.value.toJobApiCallError(),
            )
        }
    }

    companion object {
        /**
         * With SORT_TITLE, the list is sorted by application date in descending order, so the most
         * recent applications come first.
         */
        const val ORDER_DESC = "DESC"
        const val SORT_TITLE = "application_date"
    }
}

/**
 * Maps a network failure to a job error. Only HTTP 401 and 404 get their own errors; any other
 * HTTP code, such as 500 or 403, becomes ServerSide. Parsing failures become BadRequest and
 * timeouts become ServiceUnavailable.
 */
@VisibleForTesting
internal fun ApiCallFailure.toJobApiCallError(): JobApiCallError {
    return when (this) {
        is ApiCallFailure.Http -> when (throwable.code()) {
            401 -> JobApiCallError.Unauthorized
            404 -> JobApiCallError.NotFound
            else -> JobApiCallError.ServerSide
        }

        is ApiCallFailure.IO -> JobApiCallError.Network
        is ApiCallFailure.Parsing -> JobApiCallError.BadRequest
        is ApiCallFailure.Timeout -> JobApiCallError.ServiceUnavailable
        is ApiCallFailure.Unknown -> JobApiCallError.Unknown
    }
}
