/*
 * Calls the ad description endpoint and turns each outcome into a ResultOf instead of letting
 * exceptions escape, except coroutine cancellation, which is rethrown. A caught Throwable is
 * converted to an ApiCallFailure and passed to the JSON decoding check for the response type. It
 * is then unwrapped back to a Throwable, so callers get the error type the interface declares.
 */
package fr.ixvator.repositories.addescriptionauto

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.addescriptionauto.model.AdDescriptionAutoResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AdDescriptionAutoRepositoryImpl @Inject constructor(
    private val api: AdDescriptionAutoApiService
) : AdDescriptionAutoRepository {

    override suspend fun getAdDescription(
        fieldAttributes: Map<String, String>,
        categoryId: Int
    ): ResultOf<AdDescriptionAutoResponse, Throwable> {
        // Catching Throwable wraps network, HTTP and decoding errors alike; because the call
        // suspends, cancellation also lands here and is filtered out below.
        val result: ResultOf<AdDescriptionAutoResponse, Throwable> = try {
            ResultOf.Success(api.getAdDescription(fieldAttributes, categoryId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Coroutine cancellation is propagated instead of being returned as a failure
        if (result is ResultOf.Failure && result.value is CancellationException) {
            throw result.value
        }
        val apiResult: ResultOf<AdDescriptionAutoResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(AdDescriptionAutoResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
        }
    }
}
