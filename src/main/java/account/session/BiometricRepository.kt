/*
 * Wraps three biometric calls of BiometricsApiService so that ordinary errors come back as Outcome
 * Failure values instead of exceptions. Each method runs its call inside runCatching and rethrows
 * CancellationException so coroutine cancellation still propagates. Any other throwable becomes a
 * FailureResult through ErrorMapper, is checked for JSON decoding problems and is then mapped to a
 * domain error. reportTechnicalFailure is the shared step that sends failures which are not
 * network errors to the BiometricTracker.
 */
package account.session

import account.mapper.AccountMappers
import account.repository.entities.ErrorKindB
import account.repository.entities.HasBiometricsRegistered
import account.repository.entities.HasBiometricsRegisteredError
import account.repository.entities.RegisterBiometricsUnsuccessful
import account.repository.entities.RequestBiometricChangeError
import account.repository.entities.RequestBiometricChangeSuccess
import app.environment.ConfigProvider
import app.json2.JsonDecodingSupport
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.result.HttpError
import app.text3.StringUtils
import app.ui.support.ErrorMapper
import app.ui.support.NetworkErrors
import app.ui4.RentalProfileComposables
import fr.ixvator.libraries.biometrictracker.BiometricTracker
import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction
import fr.ixvator.repositories.account.api.BiometricsApiService
import fr.ixvator.repositories.account.api.RequestBiometricChangeRequest
import fr.ixvator.repositories.account.entities.HasBiometricsRegisteredResponse
import fr.ixvator.repositories.account.entities.RegisterBiometricRequest
import fr.ixvator.repositories.account.entities.RequestBiometricChangeResponse
import java.util.concurrent.CancellationException
import retrofit2.Response

public class BiometricRepository(
    private val configuration: ConfigProvider,
    private val tracker: BiometricTracker,
    private val apiService: BiometricsApiService,
) {

    /**
     * On success the service result is wrapped in HasBiometricsRegistered. On failure, an
     * HttpError with status 404 skips tracking, while a 500 or a non-HTTP error is tracked. Both
     * still end as a Failure built by toErrorCode.
     */
    public suspend fun hasBiometricsRegistered(device: String, primary: Boolean): Outcome<HasBiometricsRegistered, HasBiometricsRegisteredError> = runCatching {
        apiService.hasBiometricsRegistered(device, primary)
    }.fold(
        onSuccess = { Success(HasBiometricsRegistered(it)) },
        onFailure = { error ->
            if (error is CancellationException) throw error
            val failure = ErrorMapper.toFailureResult(error)
            JsonDecodingSupport.reportJsonDecodingError(failure, HasBiometricsRegisteredResponse::class)
            // A not-found answer is not reported as a technical failure
            if (failure !is HttpError || failure.statusCode != 404) {
                reportTechnicalFailure(failure)
            }
            Failure(RentalProfileComposables.toErrorCode(failure))
        }
    )

    /**
     * A successful HTTP call is not enough here: the boolean read from the response is checked
     * with require. A false value makes require throw, which is caught and becomes
     * Failure(RegisterBiometricsUnsuccessful) without being tracked.
     */
    public suspend fun registerBiometrics(key: String, plateforme: String, os: String, appVersion: String, deviceModel: String, model: String, device: String): Outcome<Unit, ErrorKindB> = runCatching {
        // The device goes into the call itself, and the other values are packed into
        // RegisterBiometricRequest in its own order, with appVersion before os, unlike this
        // method's parameters.
        apiService.registerBiometrics(device, RegisterBiometricRequest(key, plateforme, appVersion, os, deviceModel, model))
    }.fold(
        onSuccess = { response ->
            runCatching { require(response.a.p) }.fold(
                onSuccess = { Success(Unit) },
                onFailure = { Failure(RegisterBiometricsUnsuccessful) },
            )
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            val failure = ErrorMapper.toFailureResult(error)
            JsonDecodingSupport.reportJsonDecodingError(failure, Response::class)
            reportTechnicalFailure(failure)
            Failure(RentalProfileComposables.toErrorKind(failure))
        }
    )

    /**
     * The redirectUri from the response is parsed with StringUtils.toUriOrNull, so a success may
     * carry a null URI. Failures are tracked and mapped to a retry status by AccountMappers.
     */
    public suspend fun requestBiometricsChange(device: String): Outcome<RequestBiometricChangeSuccess, RequestBiometricChangeError> = runCatching {
        apiService.requestBiometricsChange(device, RequestBiometricChangeRequest(POLARIS_CONNECT_URI))
    }.fold(
        onSuccess = { Success(RequestBiometricChangeSuccess(StringUtils.toUriOrNull(it.redirectUri))) },
        onFailure = { error ->
            if (error is CancellationException) throw error
            val failure = ErrorMapper.toFailureResult(error)
            JsonDecodingSupport.reportJsonDecodingError(failure, RequestBiometricChangeResponse::class)
            reportTechnicalFailure(failure)
            Failure(AccountMappers.toRetryStatus(failure))
        }
    )

    /**
     * Used by the request failure branches of all three methods, except for a 404 in
     * hasBiometricsRegistered. Failures that NetworkErrors classes as network errors are dropped;
     * the rest are tracked with the throwable's message and the throwable itself.
     */
    public fun reportTechnicalFailure(failure: FailureResult) {
        if (!NetworkErrors.isNetworkError(failure.throwable)) {
            tracker.track(BiometricTrackingAction.TechnicalFailure(failure.throwable.message, failure.throwable))
        }
    }

    private companion object {
        const val POLARIS_CONNECT_URI = "polaris.connect:/"
    }
}
