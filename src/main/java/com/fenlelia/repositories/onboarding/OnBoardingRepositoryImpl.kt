/*
 * Fetches onboarding content and posts onboarding tracking events through OnBoardingApiService,
 * turning each call into a ResultOf with an OnBoardingError on failure. Both methods follow the
 * same path. The API call is wrapped so that a thrown error becomes a Failure, coroutine
 * cancellation is rethrown, and other failures are converted to api call failures and then mapped
 * to OnBoardingError. Successful responses are sorted by HTTP status code. Only the content fetch
 * also reads a Cache-Control max age and passes it to the mapped content, in milliseconds.
 */
package com.fenlelia.repositories.onboarding

import com.fenlelia.domains.onboarding.OnBoardingRepository
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse
import com.fenlelia.repositories.onboarding.entities.OnBoardingEntity
import com.fenlelia.repositories.onboarding.entities.OnBoardingTrackingResponseEntity
import com.fenlelia.repositories.onboarding.entities.toOnBoardingErrorEntity
import com.fenlelia.repositories.onboarding.mapping.toContent
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.ResultOf.Failure
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Headers
import retrofit2.Response

class OnBoardingRepositoryImpl @Inject constructor(
    private val api: OnBoardingApiService
) : OnBoardingRepository {

    override suspend fun getOnBoarding(instanceId: String):
        ResultOf<OnBoardingContent, OnBoardingError> {
        // A Retrofit Response return type means non-2xx statuses arrive as Success, so they are
        // sorted by status code in mapSuccess rather than here.
        val result: ResultOf<Response<OnBoardingEntity>, Throwable> = try {
            ResultOf.Success(api.getOnBoarding(instanceId, false))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Failures become an api call failure, are checked for JSON decoding exceptions, and then
        // become an OnBoardingError through toOnBoardingErrorEntity().toContent().
        return result
            // Let coroutine cancellation propagate
            .ifFailure { throwable -> if (throwable is CancellationException) throw throwable }
            .mapFailure { apiCallError -> apiCallError.toApiCallFailure() }
            .ifFailure { apiCallFailure ->
                apiCallFailure.detectJsonDecodingExceptions(Response::class)
            }.mapFailure { apiCallFailure ->
                apiCallFailure.toOnBoardingErrorEntity().toContent()
            }
            .mapSuccess { response ->
                runCatching {
                    // The max age is read before the status check so the 200 branch can pass it
                    // on. For example, "Cache-Control: max-age=60" gives 60000, while a missing
                    // max-age gives -1000, because OkHttp reports -1.
                    val maxAgeInMillis = fetchMaxAge(response.headers())
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // Each return Failure in this block exits getOnBoarding directly and
                            // skips the rest of the chain. A 200 with an empty body counts as
                            // Technical.
                            response.body()?.toContent(maxAgeInMillis)
                                ?: return Failure(OnBoardingError.Technical)
                        }

                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            // A 204 gets its own NoContent error, so callers can tell it apart
                            // from a broken response.
                            return Failure(OnBoardingError.NoContent)
                        }

                        else -> {
                            return Failure(OnBoardingError.Technical)
                        }
                    }
                }.getOrElse {
                    // This is reached only when something inside runCatching throws, such as
                    // header parsing or mapping the body.
                    return Failure(OnBoardingError.Technical)
                }
            }
    }

    override suspend fun trackUserOnBoarding(
        instanceId: String,
        onBoardingComponentId: String
    ): ResultOf<OnBoardingTrackingResponse, OnBoardingError> {
        val result: ResultOf<Response<OnBoardingTrackingResponseEntity>, Throwable> = try {
            ResultOf.Success(api.trackUserOnBoarding(instanceId, onBoardingComponentId))
        } catch (e: Throwable) {
            Failure(e)
        }
        return result
            // Let coroutine cancellation propagate
            .ifFailure { throwable -> if (throwable is CancellationException) throw throwable }
            .mapFailure { apiCallFailure -> apiCallFailure.toApiCallFailure() }
            .ifFailure { apiFailure ->
                apiFailure.detectJsonDecodingExceptions(Response::class)
            }.mapFailure { apiFailure ->
                apiFailure.toOnBoardingErrorEntity().toContent()
            }
            .mapSuccess { response ->
                runCatching {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // Unlike getOnBoarding, no max age is read here, so the body maps
                            // without caching information.
                            response.body()?.toContent()
                                ?: return Failure(OnBoardingError.Technical)
                        }

                        // Only a 400 gets the distinct BadParameter error. A 500 and every other
                        // status end in Technical.
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            return Failure(OnBoardingError.BadParameter)
                        }

                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            return Failure(OnBoardingError.Technical)
                        }

                        else -> {
                            return Failure(OnBoardingError.Technical)
                        }
                    }
                }.getOrElse {
                    return Failure(OnBoardingError.Technical)
                }
            }
    }

    fun fetchMaxAge(headers: Headers): Int {
        // maxAgeSeconds comes from the response's Cache-Control headers and is -1 when no max-age
        // directive is present.
        val cacheControl = CacheControl.parse(headers)
        return cacheControl.maxAgeSeconds.toMilliseconds()
    }

    /**
     * This is plain Int multiplication, so 60 seconds becomes 60000 and -1 becomes -1000.
     */
    fun Int.toMilliseconds(): Int = this * 1000
}
