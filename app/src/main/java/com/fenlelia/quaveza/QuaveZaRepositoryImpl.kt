/*
 * Sends a user's option choice to the API service and reduces the outcome to success or a generic
 * domain error. Any throwable from building or submitting the request is caught first and sorted
 * afterwards. Cancellation is rethrown, and every other error becomes GenericError.
 */
package com.fenlelia.quaveza

import com.fenlelia.quaveza.mapper.toRequest
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaError
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption
import fr.ixvator.domains.dashboardads.cta.repository.QuaveZaRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class QuaveZaRepositoryImpl @Inject constructor(
    private val apiService: QuaveZaApiService,
) : QuaveZaRepository {

    override suspend fun setOptionStatus(
        userId: String,
        quaveZaOption: QuaveZaOption,
    ): ResultOf<Unit, QuaveZaError> {
        val result: ResultOf<Unit, Throwable> = try {
            // toRequest runs inside the try, so errors from building the request are caught the
            // same way as errors from the call.
            apiService.submit(toRequest(userId, quaveZaOption))
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }

        return when (result) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> {
                val error = result.value
                // Coroutine cancellation must propagate to the caller
                if (error is CancellationException) throw error
                // The error is converted to an API call failure and passed to
                // detectJsonDecodingExceptions, then replaced by GenericError, so callers never
                // see its details.
                val failure = error.toApiCallFailure()
                failure.detectJsonDecodingExceptions(Unit::class)
                ResultOf.Failure(QuaveZaError.GenericError)
            }
        }
    }
}
