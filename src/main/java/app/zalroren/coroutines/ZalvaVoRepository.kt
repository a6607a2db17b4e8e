/*
 * Wraps three ZalvaVoApiService calls so each returns an Outcome that holds either a result or an
 * ErrorCodeBase. Every method follows the same chain. The call's exception is caught and
 * cancellation is rethrown. Any other throwable goes through ErrorMapper.toFailure, is passed to
 * reportJsonDecodingError and is then turned into an error code. After that, the returned Response
 * is judged. The two fetch methods accept only status 200 with a non-null body, while trackContent
 * succeeds on any response. The class keeps no state besides the injected service.
 */
package app.zalroren.coroutines

import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderRequest
import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse
import com.fenlelia.domains.zalvavo.entities.TrackContentRequest
import com.fenlelia.repositories.zalvavo.ZalvaVoApiService
import errorcode.ErrorCodeBase
import errorcode.ErrorCodeNotFound
import errorcode.ErrorCodeUnknown
import app.ui.support.ErrorMapper
import errormapping.toErrorCode
import java.util.concurrent.CancellationException
import jsondecoding.reportJsonDecodingError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import outcome.flatMap
import outcome.mapFailure
import outcome.onFailure
import outcome.runCatching
import retrofit2.Response

class ZalvaVoRepository(
    val apiService: ZalvaVoApiService
) {

    suspend fun fetchActivePlaceHolders(
        request: ActivePlaceHolderRequest
    ): Outcome<ErrorCodeBase, ActivePlaceHolderResponse> {
        return runCatching {
            apiService.getActivePlaceHolders(request)
        }
            .onFailure { throwable ->
                // Coroutine cancellation must propagate instead of becoming a failure
                if (throwable is CancellationException) throw throwable
            }
            .mapFailure { throwable ->
                ErrorMapper.toFailure(throwable)
            }
            .onFailure { failure ->
                reportJsonDecodingError(failure, Response::class)
            }
            .mapFailure { failure ->
                failure.toErrorCode()
            }
            .flatMap { response ->
                runCatching {
                    // Example: a 200 with a body yields a success that carries that body, a 204
                    // yields ErrorCodeNotFound, and a 500 yields ErrorCodeUnknown.
                    when (response.code()) {
                        // These return statements leave fetchActivePlaceHolders at once with the
                        // Failure, so the rest of the chain never runs. A 200 with a null body is
                        // reported as ErrorCodeUnknown, not as not found.
                        200 -> response.body() ?: return Failure(ErrorCodeUnknown)
                        204 -> return Failure(ErrorCodeNotFound)
                        else -> return Failure(ErrorCodeUnknown)
                    }
                }.mapFailure {
                    // An exception thrown while reading the status or body becomes
                    // ErrorCodeUnknown, and unlike call failures it skips the reporting step.
                    ErrorCodeUnknown
                }
            }
    }

    suspend fun fetchPlaceHolderConfig(
        request: PlaceHolderConfigRequest
    ): Outcome<ErrorCodeBase, PlaceHolderConfigResponse> {
        return runCatching {
            apiService.getPlaceHolderConfig(request)
        }
            .onFailure { throwable ->
                // Coroutine cancellation must propagate instead of becoming a failure
                if (throwable is CancellationException) throw throwable
            }
            .mapFailure { throwable ->
                ErrorMapper.toFailure(throwable)
            }
            .onFailure { failure ->
                reportJsonDecodingError(failure, Response::class)
            }
            .mapFailure { failure ->
                failure.toErrorCode()
            }
            .flatMap { response ->
                runCatching {
                    when (response.code()) {
                        200 -> {
                            val body = response.body()
                                ?: return Failure(ErrorCodeUnknown)
                            // Unlike fetchActivePlaceHolders, this wraps the body in
                            // PlaceHolderConfigResponse instead of returning it as it is.
                            PlaceHolderConfigResponse(body)
                        }
                        204 -> return Failure(ErrorCodeNotFound)
                        else -> return Failure(ErrorCodeUnknown)
                    }
                }.mapFailure {
                    ErrorCodeUnknown
                }
            }
    }

    suspend fun trackContent(
        request: TrackContentRequest
    ): Outcome<ErrorCodeBase, Unit> {
        return runCatching {
            apiService.trackContentAction(request)
        }
            .onFailure { throwable ->
                // Coroutine cancellation must propagate instead of becoming a failure
                if (throwable is CancellationException) throw throwable
            }
            .mapFailure { throwable ->
                ErrorMapper.toFailure(throwable)
            }
            .onFailure { failure ->
                reportJsonDecodingError(failure, Response::class)
            }
            .mapFailure { failure ->
                failure.toErrorCode()
            }
            .flatMap { response ->
                runCatching {
                    // No status code is checked here, so any response that arrives, even an error
                    // status, becomes a success carrying Unit. Only an exception thrown while
                    // reading the raw response maps to ErrorCodeUnknown.
                    response.raw()
                    Unit
                }.mapFailure {
                    ErrorCodeUnknown
                }
            }
    }
}
