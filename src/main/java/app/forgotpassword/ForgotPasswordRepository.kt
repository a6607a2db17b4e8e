/*
 * Runs the two network steps of a password reset and turns each result or thrown error into an
 * Outcome. requestPasswordUpdate sends the login with fixed client constants and returns a request
 * id and redirect URI. updatePassword takes that request id plus a config string and checks the
 * raw response itself. Both catch every throwable, rethrow cancellation, and map the rest through
 * ErrorMapper and report it. They narrow failures to different types: ForgotPasswordError for the
 * first and ErrorType for the second.
 */
package app.forgotpassword

import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.error.toErrorType
import app.forgotpassword.model.ErrorType
import app.forgotpassword.model.ForgotPasswordError
import app.forgotpassword.model.RequestPasswordUpdateResult
import app.forgotpassword.model.UpdatePasswordResult
import app.json.reportJsonDecodingError
import app.outcome.Outcome
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError
import app.ui.support.ErrorMapper
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService
import fr.ixvator.repositories.forgotpassword.internal.ThreatMetrixForgotPasswordApiService
import fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateRequest
import fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateResponse
import fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordRequest
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

class ForgotPasswordRepository(
    private val configuration: ConfigProvider,
    private val forgotPasswordApiService: ForgotPasswordApiService,
    private val threatMetrixApiService: ThreatMetrixForgotPasswordApiService,
) {

    /**
     * Gives Success only when the service call returns; whatever it throws, apart from
     * cancellation, becomes Outcome.Failure.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun requestPasswordUpdate(
        login: String,
        rememberMe: Boolean,
    ): Outcome<RequestPasswordUpdateResult, ForgotPasswordError> =
        try {
            val response = forgotPasswordApiService.requestUpdatePassword(
                RequestPasswordUpdateRequest(
                    preLogin = login,
                    action = REQUEST_PASSWORD_UPDATE_ACTION,
                    clientId = CLIENT_ID,
                    redirectUri = REDIRECT_URI,
                    rememberMe = rememberMe,
                )
            )

            Outcome.Success(RequestPasswordUpdateResult(response.requestId, response.redirectUri))
        } catch (throwable: Throwable) {
            // Cancellation has to escape so the caller's coroutine stops; if it were caught here
            // it would turn into a failure outcome.
            if (throwable is CancellationException) {
                throw throwable
            }

            val failure = ErrorMapper.toFailure(throwable)
            // The failure is reported together with the expected response type before it is
            // narrowed to a ForgotPasswordError.
            reportJsonDecodingError(failure, RequestPasswordUpdateResponse::class)
            Outcome.Failure(failure.toForgotPasswordError())
        }

    @Suppress("TooGenericExceptionCaught")
    suspend fun updatePassword(
        requestId: String,
        login: String,
        password: String,
        config: String,
        rememberMe: Boolean,
    ): Outcome<UpdatePasswordResult, ErrorType> {
        return try {
            // The config string goes to the second service beside the request body, not inside it.
            val response = threatMetrixApiService.updatePassword(
                UpdatePasswordRequest(
                    requestId = requestId,
                    clientId = CLIENT_ID,
                    login = password,
                    preLogin = login,
                    rememberMe = rememberMe,
                ),
                config
            )

            // The status is checked by hand, because this call gets the raw response and a 4xx
            // here does not throw. Every code from 400 up becomes an HTTP failure; anything below
            // is handled as success.
            if (response.code() >= HTTP_ERROR_MIN_CODE) {
                // An HttpException over an empty error response is built so HttpError carries the
                // status; for example, a 429 reply becomes a Failure of HttpError with code 429,
                // then mapped by toErrorType.
                Outcome.Failure(HttpError(HttpException(
                    Response.error<Any>(response.code(), "".toResponseBody())
                ), response.code()).toErrorType())
            } else {
                // The redirect URI is null when the body is null. The cookie is the first
                // Set-Cookie value that starts with __Secure-Login=, or null when none does.
                Outcome.Success(
                    UpdatePasswordResult(
                        response.body()?.redirectUri,
                        response.headers()
                            .values("Set-Cookie")
                            .firstOrNull { it.startsWith("__Secure-Login=") })
                )
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                throw throwable
            }

            val failure = ErrorMapper.toFailure(throwable)
            reportJsonDecodingError(failure, Response::class)
            Outcome.Failure(failure.toErrorType())
        }
    }


    /**
     * Used only by requestPasswordUpdate. Network and timeout errors become NETWORK, and HTTP
     * codes 403, 404, 422 and 429 each map to their own value. So 422 gives UNPROCESSABLE_ENTITY,
     * while 500 gives UNKNOWN, as does any other failure type.
     */
    private fun FailureResult.toForgotPasswordError(): ForgotPasswordError = when (this) {
        is IoError, is TimeoutError -> ForgotPasswordError.NETWORK
        is HttpError -> when (code) {
            FORBIDDEN_CODE -> ForgotPasswordError.FORBIDDEN
            TOO_MANY_REQUESTS_CODE -> ForgotPasswordError.TOO_MANY_REQUESTS
            NOT_FOUND_CODE -> ForgotPasswordError.NOT_FOUND
            UNPROCESSABLE_ENTITY_CODE -> ForgotPasswordError.UNPROCESSABLE_ENTITY
            else -> ForgotPasswordError.UNKNOWN
        }

        else -> ForgotPasswordError.UNKNOWN
    }

    private companion object {
        const val CLIENT_ID = "client-id-placeholder"
        const val REDIRECT_URI = "redirect.example:/"
        const val REQUEST_PASSWORD_UPDATE_ACTION = "PASSWORD_RENEWAL"
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val UNPROCESSABLE_ENTITY_CODE = 422
        const val TOO_MANY_REQUESTS_CODE = 429

        // Lowest status code of the raw response that is turned into an HTTP failure
        const val HTTP_ERROR_MIN_CODE = 400
    }
}
