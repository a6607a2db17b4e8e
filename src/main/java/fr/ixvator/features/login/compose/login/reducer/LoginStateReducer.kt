/*
 * Computes the next immutable LoginState from a login-screen Action, always returning a copy of
 * the incoming state with updated event, loading, enabled and error fields. invoke routes each
 * Action subtype to one private reducer. Failures become form errors and one-shot events, and the
 * form is usually re-enabled so the user can retry. Successful logins are mapped by status to
 * navigation events. Some of those read request_id and unblock parameters from the server redirect
 * URI, and others build a fallback URL from authBaseUrl plus the email and the status class name.
 */
package fr.ixvator.features.login.compose.login.reducer

import dagger.Lazy
import fr.ixvator.features.login.compose.login.LoginState
import fr.ixvator.features.login.compose.login.LoginState.Error
import fr.ixvator.features.login.compose.login.LoginState.Event
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.getQueryParams
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import javax.inject.Inject

/**
 * authBaseUrl and uriParameterAppender are Dagger Lazy values, resolved only inside
 * getRedirectUriWithEmail, so reducers that never build a fallback URL never create them.
 */
class LoginStateReducer @Inject constructor(
    private val configuration: Configuration,
    @AuthBaseUrl private val authBaseUrl: Lazy<String>,
    private val emailChecker: EmailCheckerHandler,
    private val uriParameterAppender: Lazy<UriParameterAppenderHandler>
) {

    /**
     * The when is used as an expression, so it must cover every Action subtype; adding a new
     * Action needs a branch here or the code will not compile.
     */
    operator fun invoke(action: Action) = when (action) {
        is Action.ReduceFromEventConsumed -> reduceFromEventConsumed(action.state)
        is Action.ReduceFromLoading -> reduceFromLoading(action.state, action.isLoading)
        is Action.ReduceFromFinishLoginFailure -> reduceFromFinishLoginFailure(action.state, action.error)
        is Action.ReduceFromPostLoginRequestSuccess -> reduceFromPostLoginRequestSuccess(
            action.state,
            action.postLoginEventIfAny
        )
        is Action.ReduceFromPostLoginRequestFailure -> reduceFromPostLoginRequestFailure(
            action.state,
            action.error
        )
        is Action.ReduceFromInputChanged -> reduceFromInputChanged(action.state, action.email, action.password)
        is Action.ReduceFromAuthorizeAndStoreTokensError -> reduceFromAuthorizeAndStoreTokensError(action.state, action.error)
        is Action.ReduceFromLoginResult -> reduceFromLoginResult(
            action.state,
            action.email,
            action.loginFailedAttempts,
            action.result
        )
    }

    /**
     * Clears only the pending event and leaves loading, enabled and error untouched.
     */
    private fun reduceFromEventConsumed(state: LoginState) = state.copy(event = Event.None)

    /**
     * Both authorizer errors stop the spinner and re-enable the form, but the form error field is
     * left as it was.
     */
    private fun reduceFromAuthorizeAndStoreTokensError(
        state: LoginState,
        error: AuthorizerError
    ) = state.copy(
        event = when (error) {
            AuthorizerError.Network -> Event.NetworkError
            AuthorizerError.Technical -> Event.TechnicalError
        },
        isLoading = false,
        isEnabled = true
    )

    private fun reduceFromFinishLoginFailure(
        state: LoginState,
        error: FinishLoginFailure
    ) = state.copy(
        event = when (error) {
            // Unavailable is shown to the user as a network problem, not a technical one.
            FinishLoginFailure.Network,
            FinishLoginFailure.Unavailable -> Event.NetworkError
            FinishLoginFailure.Technical,
            FinishLoginFailure.BadRequest,
            FinishLoginFailure.Unauthorized,
            FinishLoginFailure.UnsuccessfulLoginException,
            -> Event.TechnicalError
        },
        isLoading = false,
        isEnabled = true
    )

    /**
     * Only TrustDevice and SuggestPhoneNumber are forwarded; any other event, including None,
     * becomes PostLoginSuccess. The form error is cleared as well.
     */
    private fun reduceFromPostLoginRequestSuccess(
        state: LoginState,
        postLoginEventIfAny: Event
    ) = state.copy(
        event = when (postLoginEventIfAny) {
            is Event.TrustDevice -> Event.TrustDevice
            is Event.SuggestPhoneNumber -> Event.SuggestPhoneNumber(postLoginEventIfAny.secureLoginCookie)
            else -> Event.PostLoginSuccess
        },
        isLoading = false,
        isEnabled = true,
        error = Error.None
    )

    private fun reduceFromPostLoginRequestFailure(
        state: LoginState,
        error: Throwable
    ) = state.copy(
        event = when {
            // The Throwable is classified by the isNetworkRelated extension; anything it rejects
            // becomes a technical error.
            error.isNetworkRelated -> Event.NetworkError
            else -> Event.TechnicalError
        },
        isLoading = false,
        isEnabled = true
    )

    /**
     * Toggles the spinner only; isEnabled is not changed, so the caller decides whether the button
     * stays usable.
     */
    private fun reduceFromLoading(
        state: LoginState,
        isLoading: Boolean
    ) = state.copy(isLoading = isLoading)

    private fun reduceFromInputChanged(
        state: LoginState,
        email: String,
        password: String
    ): LoginState {
        // Despite the name, this also requires a non-empty password; a valid email with password
        // "" keeps the button disabled. Every input change also stops loading and clears any form
        // error.
        val isEmailValid = password.isNotEmpty() && emailChecker(email)
        return state.copy(
            isLoading = false,
            isEnabled = isEmailValid,
            error = Error.None
        )
    }

    /**
     * The form stays enabled after success or after a Network or Technical failure. Other failures
     * such as Unauthorized or TooManyRequest leave it disabled until reduceFromInputChanged runs
     * again. On success result.value is a LoginSuccess, so the equality checks are false, but
     * isSuccess already makes the result true.
     */
    private fun reduceFromLoginResult(
        state: LoginState,
        email: String,
        loginFailedAttempts: Int,
        result: ResultOf<LoginSuccess, LoginFailure>
    ) = state.copy(
        isLoading = false,
        isEnabled = result.isSuccess ||
            result.value == LoginFailure.Network ||
            result.value == LoginFailure.Technical,
        error = when (result) {
            is ResultOf.Success -> Error.None
            is ResultOf.Failure -> getFormError(result.value, loginFailedAttempts)
        },
        event = when (result) {
            is ResultOf.Failure -> when (result.value) {
                is LoginFailure.Network -> Event.NetworkError
                is LoginFailure.TooManyRequest -> Event.TooManyAttemptsError
                is LoginFailure.Technical,
                is LoginFailure.Unavailable,
                is LoginFailure.BadRequest,
                is LoginFailure.Forbidden -> Event.TechnicalError
                is LoginFailure.Unauthorized,
                is LoginFailure.AccountSoonToBeDeleted,
                is LoginFailure.NotFound,
                -> Event.None
            }
            is ResultOf.Success -> {
                val loginSuccess = result.value
                val secureLoginCookie = loginSuccess.secureLoginCookie
                val loginStatus = loginSuccess.loginStatus
                // For the three two-factor statuses, requireNotNull throws
                // IllegalArgumentException when the redirect URI has no request_id parameter. The
                // Unknown and AccountBlockedVerify statuses pass their class simple name, which is
                // sent as the unknown_login_status value.
                when (loginStatus) {
                    is LoginSuccess.LoginStatus.Ok,
                    is LoginSuccess.LoginStatus.SuggestIgnore,
                    -> Event.LoginSuccess(secureLoginCookie = secureLoginCookie)
                    is LoginSuccess.LoginStatus.SuggestPhoneNumber -> Event.SuggestPhoneNumber(secureLoginCookie)
                    is LoginSuccess.LoginStatus.TwoFactorAuth,
                    is LoginSuccess.LoginStatus.TwoFactorAuthEmail,
                    is LoginSuccess.LoginStatus.TwoFactorAuthSMS,
                    -> Event.TwoFactorAuthentication(
                        clientId = configuration.authenticationClientId,
                        requestId = requireNotNull(
                            loginSuccess.redirectUri.getQueryParams()
                                .firstOrNull { it.first == REQUEST_ID_PARAM_KEY }
                                ?.second
                        ),
                        secureLoginCookie = secureLoginCookie
                    )
                    is LoginSuccess.LoginStatus.AccountBlockedVerify -> getEventFromBlockedVerify(
                        result.value,
                        email,
                        loginStatus.javaClass.simpleName
                    )
                    is LoginSuccess.LoginStatus.AccountBlocked -> Event.AccountBlocked.CustomerService
                    is LoginSuccess.LoginStatus.AccountBlockedProvidePhoneNumber -> {
                        // Of the blocked variants, only this one carries the secure login cookie;
                        // CustomerService and Fraud carry no data.
                        Event.AccountBlocked.ProvidePhoneNumber(secureLoginCookie)
                    }
                    is LoginSuccess.LoginStatus.AccountBlockedFraud -> Event.AccountBlocked.Fraud
                    is LoginSuccess.LoginStatus.Unknown -> Event.UnknownLoginStatus(
                        getRedirectUriWithEmail(email, loginStatus.javaClass.simpleName)
                    )
                }
            }
        }
    )

    /**
     * Chooses the native unblock flow only when the redirect URI has a request_id and a
     * two-factor-auth value of "sms" or "email"; every other case falls back to the WebView URL.
     * For example, request_id=r1, two-factor-auth=email and 2fa-enabled=true gives Native(r1,
     * cookie, getUnblockMethod("email", true)), while two-factor-auth=totp gives WebView.
     */
    private fun getEventFromBlockedVerify(
        loginSuccess: LoginSuccess,
        email: String,
        loginStatus: String
    ): Event {
        val queryParams = loginSuccess.redirectUri.getQueryParams()
        val requestId = queryParams.firstOrNull { it.first == REQUEST_ID_PARAM_KEY }?.second
        val unblockMethod = queryParams.firstOrNull { it.first == TWO_FACTOR_AUTH_PARAM_KEY }?.second
        // Built before the branch, so the Lazy URL dependencies are resolved even when the native
        // path is taken.
        val redirectUri = getRedirectUriWithEmail(email, loginStatus)
        if (requestId == null || unblockMethod == null) {
            return Event.AccountBlocked.VerifyAccount.WebView(redirectUri)
        } else {
            // firstOrNull serves as a membership test that returns the matching constant, and the
            // elvis operator returns early with the WebView event for an unsupported method.
            val supportedUnblockingMethod = listOf(TWO_FACTOR_AUTH_SMS, TWO_FACTOR_AUTH_EMAIL)
                .firstOrNull { it == unblockMethod } ?: return Event.AccountBlocked.VerifyAccount.WebView(redirectUri)
            return Event.AccountBlocked.VerifyAccount.Native(
                requestId,
                loginSuccess.secureLoginCookie,
                UnblockMethod.getUnblockMethod(
                    supportedUnblockingMethod,
                    queryParams.firstOrNull { it.first == IS_2FA_ENABLED_PARAM_KEY }
                        ?.second
                        ?.toBoolean() ?: false
                )
            )
        }
    }

    /**
     * Only NotFound, Unauthorized and AccountSoonToBeDeleted produce an inline form error; the
     * other failures are reported through events instead. For Unauthorized, counts 0 to 2 give
     * UnknownAccount and 3 or more give ThreeOrMoreAttempts.
     */
    private fun getFormError(
        loginFailure: LoginFailure,
        loginFailedAttempts: Int
    ): Error {
        return when (loginFailure) {
            is LoginFailure.Network,
            is LoginFailure.Unavailable,
            is LoginFailure.Technical,
            is LoginFailure.BadRequest,
            is LoginFailure.Forbidden,
            is LoginFailure.TooManyRequest,
            -> Error.None
            is LoginFailure.NotFound -> Error.AccountNotFound
            is LoginFailure.Unauthorized ->
                if (loginFailedAttempts < 3) Error.UnknownAccount
                else Error.ThreeOrMoreAttempts
            is LoginFailure.AccountSoonToBeDeleted -> Error.AccountSoonToBeDeleted
        }
    }

    private fun getRedirectUriWithEmail(
        email: String,
        loginStatus: String
    ): String {
        // Dagger Lazy returns the same instance on later get calls, so the appender and base URL
        // are resolved once. The email and the status name are appended as query parameters.
        return uriParameterAppender.get().invoke(
            baseUrl = authBaseUrl.get(),
            parameters = mapOf(
                EMAIL_QUERY_PARAM_KEY to email,
                UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY to loginStatus
            )
        )
    }

    /**
     * REQUEST_ID, TWO_FACTOR_AUTH and IS_2FA_ENABLED are keys read from the server redirect URI,
     * while EMAIL and UNKNOWN_LOGIN_STATUS are keys written into the fallback URL.
     */
    private companion object {
        const val EMAIL_QUERY_PARAM_KEY = "email"
        const val UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY = "unknown_login_status"
        const val REQUEST_ID_PARAM_KEY = "request_id"
        const val TWO_FACTOR_AUTH_PARAM_KEY = "two-factor-auth"
        const val TWO_FACTOR_AUTH_SMS = "sms"
        /**
         * Same text as EMAIL_QUERY_PARAM_KEY but a different role: it is compared against the
         * two-factor-auth value, not used as a parameter key.
         */
        const val TWO_FACTOR_AUTH_EMAIL = "email"
        const val IS_2FA_ENABLED_PARAM_KEY = "2fa-enabled"
    }
}
