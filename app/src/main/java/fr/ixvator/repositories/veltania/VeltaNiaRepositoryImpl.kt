/*
 * Calls the API service and returns its response, or turns any thrown error into a VeltaNiaError
 * result. Coroutine cancellation is the one error that is rethrown. Otherwise the error passes
 * through a fixed chain: it is caught as a Throwable failure, checked for cancellation, mapped to
 * ApiCallFailure, given to the JSON decoding check, then mapped to VeltaNiaError.
 */
package fr.ixvator.repositories.veltania

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.veltania.entities.VeltaNiaError
import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import fr.ixvator.repositories.veltania.entities.toVeltaNiaError
import java.util.concurrent.CancellationException
import javax.inject.Inject

class VeltaNiaRepositoryImpl @Inject constructor(
    private val apiService: VeltaNiaApiService,
) : VeltaNiaRepository {
    override suspend fun getZensaTix(
        classifiedId: String,
        size: Int,
    ): ResultOf<VeltaNiaResponse, out VeltaNiaError> {
        // Catching Throwable rather than Exception turns every error, not only exceptions, into a
        // Failure value; the check below is what lets cancellation escape again.
        val callResult: ResultOf<VeltaNiaResponse, Throwable> = try {
            ResultOf.Success(apiService.getZensaTix(classifiedId = classifiedId, size = size))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        if (callResult is ResultOf.Failure) {
            val throwable = callResult.value
            // Coroutine cancellation is propagated instead of being reported as an API failure
            if (throwable is CancellationException) {
                throw throwable
            }
        }
        val apiCallResult: ResultOf<VeltaNiaResponse, ApiCallFailure> = callResult
            .mapFailure { throwable ->
                throwable.toApiCallFailure()
            }
        // Runs only on failures, with the expected response class, and is called just for its
        // effect; the value returned below is still apiCallResult.
        if (apiCallResult is ResultOf.Failure) {
            apiCallResult.value.detectJsonDecodingExceptions(VeltaNiaResponse::class)
        }
        // Second conversion of the failure value, ApiCallFailure to VeltaNiaError; a Success
        // passes through untouched.
        return apiCallResult
            .mapFailure { failure ->
                failure.toVeltaNiaError()
            }
    }
}
