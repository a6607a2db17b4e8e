/*
 * Wraps a self-promotion API service behind the domain repository, turning each Retrofit Response
 * into a ResultOf carrying a domain error. Every public method sends its call through callApi.
 * That call catches thrown errors other than cancellation as an ApiCallFailure, which each method
 * then maps to its own domain error. On success the HTTP status decides the outcome: for content
 * and locations, 200 with a body succeeds, 204 means NotFound and anything else is Technical,
 * while tracking only checks that the status is below 400. Only getSelfPromotion sends the consent
 * cookie.
 */
package fr.ixvator.repositories.selfpromotion

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionResponse
import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.ActiveContentException
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.error.toActiveContentException
import fr.ixvator.domains.selfpromotion.error.toSelfPromotionError
import fr.ixvator.domains.selfpromotion.error.toTrackContentActionException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.ActiveContentLocations
import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.Response

class SelfPromotionRepositoryImpl @Inject constructor(
    private val api: SelfPromotionApiService,
    private val consentCookieProvider: ConsentCookieProvider
) : SelfPromotionRepository {

    /**
     * The consent cookie is read on each call and passed to the service along with the request.
     */
    override suspend fun getSelfPromotion(request: SelfPromotionRequest): ResultOf<SelfPromotionResponse, SelfPromotionError> =
        when (val result = callApi { api.getSelfPromotionContents(consentCookieProvider.cookie(), request) }) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toSelfPromotionError())
            is ResultOf.Success -> try {
                val response = result.value
                // Non-2xx statuses reach this branch as Success from callApi, because Retrofit
                // returns them as a Response instead of throwing, so this status check is what
                // separates them.
                when (response.code()) {
                    // Example: status 200 with a null body gives Technical, not Success.
                    200 -> response.body()?.let { ResultOf.Success(SelfPromotionResponse(it)) }
                        ?: ResultOf.Failure(SelfPromotionError.Technical)
                    204 -> ResultOf.Failure(SelfPromotionError.NotFound)
                    else -> ResultOf.Failure(SelfPromotionError.Technical)
                }
            } catch (e: Throwable) {
                // Any error raised while reading the response is reported as Technical instead of
                // propagating.
                ResultOf.Failure(SelfPromotionError.Technical)
            }
        }

    /**
     * No consent cookie is sent and the body is never read; for example, 201 or 302 give
     * Success(Unit), while 404 or 500 give Technical.
     */
    override suspend fun trackContentAction(trackContentRequest: TrackContentRequest): ResultOf<Unit, TrackContentException> =
        when (val result = callApi { api.trackContentAction(trackContentRequest) }) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toTrackContentActionException())
            is ResultOf.Success -> try {
                // Every status below 400 counts as tracked; codes of 400 and above become
                // Technical.
                if (result.value.code() < 400) {
                    ResultOf.Success(Unit)
                } else {
                    ResultOf.Failure(TrackContentException.Technical)
                }
            } catch (e: Throwable) {
                ResultOf.Failure(TrackContentException.Technical)
            }
        }

    override suspend fun getLocationsWithActiveContent(
        activeContentRequest: ActiveContentRequest
    ): ResultOf<ActiveContentLocations, ActiveContentException> {
        return when (val result = callApi { api.getLocationsWithActiveContent(activeContentRequest) }) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toActiveContentException())
            is ResultOf.Success -> try {
                val response = result.value
                when (response.code()) {
                    // Unlike getSelfPromotion, the body goes through toActiveContentLocations, so
                    // a 200 whose locations field is null yields an empty list rather than a
                    // failure.
                    200 -> response.body()?.toActiveContentLocations()?.let { ResultOf.Success(it) }
                        ?: ResultOf.Failure(ActiveContentException.Technical)
                    204 -> ResultOf.Failure(ActiveContentException.NotFound)
                    else -> ResultOf.Failure(ActiveContentException.Technical)
                }
            } catch (e: Throwable) {
                ResultOf.Failure(ActiveContentException.Technical)
            }
        }
    }

    // Runs the call, rethrows cancellation and turns any other error into an ApiCallFailure.
    private inline fun <T> callApi(call: () -> Response<T>): ResultOf<Response<T>, ApiCallFailure> {
        // Because callApi is inline, the lambda can call suspend service methods from the calling
        // suspend function.
        val response = try {
            call()
        } catch (e: Throwable) {
            // Rethrowing keeps a cancelled coroutine stopping instead of being reported as an API
            // failure.
            if (e is CancellationException) throw e
            return ResultOf.Failure(e.toApiCallFailure().also { it.detectJsonDecodingExceptions(Response::class) })
        }
        return ResultOf.Success(response)
    }
}
