/*
 * Implements the user report repository over an injected API service, returning each outcome as a
 * ResultOf with domain errors. Every method follows the same path: it runs the service call under
 * runCatching and rethrows cancellation. Any other throwable becomes an ApiCallFailure, the result
 * passes through detectJsonDecodingExceptions, and failures are then mapped to
 * UserReportRepositoryError. Only getReasonList also converts the response items, and a throw
 * during that conversion becomes an InconsistentData failure.
 */
package fr.ixvator.repositories.userreport

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.userreport.api.ReasonMessageApiResponse
import fr.ixvator.repositories.userreport.api.UserReportApiService
import fr.ixvator.repositories.userreport.entity.UserReportReasonRepositoryModel
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryError
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryModel
import fr.ixvator.repositories.userreport.entity.mapper.mapToBody
import fr.ixvator.repositories.userreport.entity.mapper.mapToRepositoryError
import fr.ixvator.repositories.userreport.entity.mapper.mapToRepositoryModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class UserReportRepositoryImpl @Inject constructor(
    private val apiService: UserReportApiService
) : UserReportRepository {
    override suspend fun getReferenceList(): ResultOf<List<String>, UserReportRepositoryError> {
        // Cancellation is rethrown rather than wrapped so the caller's coroutine still stops, and
        // any other throwable from the service becomes a Failure holding an ApiCallFailure.
        val response: ResultOf<List<String>, ApiCallFailure> = apiService
            .runCatching { getReferenceList() }
            .fold(
                onSuccess = { ResultOf.Success(it) },
                onFailure = {
                    // Let coroutine cancellation propagate
                    if (it is CancellationException) throw it
                    ResultOf.Failure(it.toApiCallFailure())
                }
            )
            .detectJsonDecodingExceptions<ApiCallFailure, List<String>>()

        // Success passes the list through unchanged, and a failure's ApiCallFailure is translated
        // with mapToRepositoryError.
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value)
            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToRepositoryError())
        }
    }

    override suspend fun getReasonList(
        referenceUser: String
    ): ResultOf<List<UserReportReasonRepositoryModel>, UserReportRepositoryError> {
        val response: ResultOf<List<ReasonMessageApiResponse>, ApiCallFailure> = apiService
            .runCatching { getReferenceReasons(referenceUser) }
            .fold(
                onSuccess = { ResultOf.Success(it) },
                onFailure = {
                    // Let coroutine cancellation propagate
                    if (it is CancellationException) throw it
                    ResultOf.Failure(it.toApiCallFailure())
                }
            )
            .detectJsonDecodingExceptions<ApiCallFailure, List<ReasonMessageApiResponse>>()

        return when (response) {
            is ResultOf.Success -> try {
                // Item mapping runs outside runCatching, so its exceptions are caught here, and a
                // throw from any one item turns the whole list into an InconsistentData failure,
                // never a partial list.
                ResultOf.Success(response.value.mapToRepositoryModel())
            } catch (_: Throwable) {
                ResultOf.Failure(UserReportRepositoryError.Technical.InconsistentData)
            }

            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToRepositoryError())
        }
    }

    override suspend fun postReport(userReport: UserReportRepositoryModel): ResultOf<Unit, UserReportRepositoryError> {
        // The body is built by mapToBody inside runCatching, so a throw while building it also
        // becomes an ApiCallFailure, and whatever the service returns is discarded in favour of
        // Unit.
        val response: ResultOf<Unit, ApiCallFailure> = apiService
            .runCatching { postReport(userReport.mapToBody()) }
            .fold(
                onSuccess = { ResultOf.Success(Unit) },
                onFailure = {
                    // Let coroutine cancellation propagate
                    if (it is CancellationException) throw it
                    ResultOf.Failure(it.toApiCallFailure())
                }
            )
            .detectJsonDecodingExceptions<ApiCallFailure, Unit>()

        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToRepositoryError())
        }
    }
}
