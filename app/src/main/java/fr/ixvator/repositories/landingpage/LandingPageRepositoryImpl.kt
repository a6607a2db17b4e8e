/*
 * Fetches landing page content through the injected API service and converts each outcome into a
 * ResultOf of LandingPageResponse or LandingPageError. The result passes through typed stages: a
 * caught Throwable, then an ApiCallFailure from toApiCallFailure, then a LandingPageError from
 * toLandingPageError, and last a status-code check on the successful Response. Coroutine
 * cancellation is rethrown instead of being wrapped.
 */
package fr.ixvator.repositories.landingpage

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import fr.ixvator.repositories.landingpage.entities.LandingPageError
import fr.ixvator.repositories.landingpage.entities.LandingPageResponse
import fr.ixvator.repositories.landingpage.entities.toLandingPageError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class LandingPageRepositoryImpl @Inject constructor(
    private val api: LandingPageApiService
) : LandingPageRepository {

    override suspend fun getLandingPage(url: String): ResultOf<LandingPageResponse, out LandingPageError> {
        val apiResult: ResultOf<Response<LandingPageEntity>, Throwable> = try {
            // Retrofit returns non-2xx responses without throwing, so each one is thrown here as
            // an HttpException and the catch below wraps it as a Failure, the same as transport
            // exceptions; for example, a 404 Response becomes Failure(HttpException) and later
            // NotFound.
            ResultOf.Success(api.getLandingPageContent(url = url).also { if (!it.isSuccessful) throw HttpException(it) })
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Coroutine cancellation must not be turned into an error result
        if (apiResult is ResultOf.Failure) {
            val error = apiResult.value
            if (error is CancellationException) {
                throw error
            }
        }
        // Success values are rebuilt only to change the failure type parameter.
        val callResult: ResultOf<Response<LandingPageEntity>, ApiCallFailure> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toApiCallFailure())
        }
        if (callResult is ResultOf.Failure) {
            // This call is made only for its side effect; the failure value passes on unchanged to
            // the mapping below.
            callResult.value.detectJsonDecodingExceptions(Response::class)
        }
        val result: ResultOf<Response<LandingPageEntity>, LandingPageError> = when (callResult) {
            is ResultOf.Success -> ResultOf.Success(callResult.value)
            is ResultOf.Failure -> ResultOf.Failure(callResult.value.toLandingPageError())
        }
        return when (result) {
            is ResultOf.Success -> {
                try {
                    val response = result.value
                    // Only a 2xx code reaches here: Retrofit returns non-2xx codes as a Response
                    // rather than throwing, so they are thrown above as an HttpException; 4xx and
                    // 5xx codes are mapped in toLandingPageError.
                    when (response.code()) {
                        200 -> {
                            val contentEntity = response.body()
                                ?: return ResultOf.Failure(value = LandingPageError.Technical)
                            ResultOf.Success(LandingPageResponse(contentEntity = contentEntity))
                        }
                        // 204 is a success code but has no body, so it is reported as the
                        // NoContent error.
                        204 -> ResultOf.Failure(value = LandingPageError.NoContent)
                        else -> ResultOf.Failure(value = LandingPageError.Technical)
                    }
                } catch (e: Throwable) {
                    // Any exception while reading the response or building the result is reported
                    // as Technical.
                    ResultOf.Failure(value = LandingPageError.Technical)
                }
            }
            is ResultOf.Failure -> ResultOf.Failure(value = result.value)
        }
    }
}
