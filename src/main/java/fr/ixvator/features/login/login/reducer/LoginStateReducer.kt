/*
 * Turns login-flow actions into new immutable LoginState values. The reducer's invoke sends each
 * Action to a private extension on the state that the action carries, and each extension returns a
 * copy with isLoading, isSubmitEnabled, error and event adjusted. A login result is reduced three
 * times from the same value: once into a form error, once into a one-shot event and once into
 * submit availability. Blocked-verify and unknown statuses build web redirect URIs from the lazily
 * resolved auth base URL, with the email and the status name appended as query parameters. An
 * event stays in the state until an event-consumed action or a later result overwrites it.
 */
package fr.ixvator.features.login.login.reducer

import dagger.Lazy
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.getQueryParams
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

/**
 * Holds no state of its own: every result is derived only from the action and the injected
 * dependencies. The base URL and the URI appender are Lazy, so they are resolved only when a
 * redirect URI is first built.
 */
class LoginStateReducer @Inject constructor(
    private val configuration: Configuration,
    @AuthBaseUrl private val authBaseUrl: Lazy<String>,
    private val emailChecker: EmailCheckerHandler,
    private val uriParameterAppender: Lazy<UriParameterAppenderHandler>
) {

    /**
     * Pure dispatch. The when is an expression with no else branch, so every Action subtype must
     * have a branch here. The state to reduce always comes from the action itself.
     */
    operator fun invoke(action: Action): LoginState {
        return when (action) {
            is Action.ReduceFromEventConsumed -> action.state.reduceFromEventConsumed()
            is Action.ReduceFromLoading -> {
                action.state.reduceFromLoading(action.isLoading)
            }
            is Action.ReduceFromFinishLoginFailure -> {
                action.state.reduceFromFinishLoginFailure(action.error)
            }
            is Action.ReduceFromPostLoginRequestSuccess -> {
                action.state.reduceFromPostLoginRequestSuccess(action.finishLoginSuccess)
            }
            is Action.ReduceFromPostLoginRequestFailure -> {
                action.state.reduceFromPostLoginRequestFailure(action.error)
            }
            is Action.ReduceFromInputChanged -> {
                action.state.reduceFromInputChanged(action.email, action.password)
            }
            is Action.ReduceFromAuthorizeAndStoreTokensError -> {
                action.state.reduceFromAuthorizeAndStoreTokensError(action.error)
            }

            is Action.ReduceFromLoginResult -> {
                action.state.reduceFromLoginResult(
                    email = action.email,
                    loginFailedAttempts = action.loginFailedAttempts,
                    result = action.result
                )
            }
        }
    }

    private fun LoginState.reduceFromEventConsumed(): LoginState {
        return copy(event = LoginState.Event.None)
    }

    /**
     * Stops loading, re-enables submit and maps the authorizer error to a network or technical
     * event. The form error field is left as it was.
     */
    private fun LoginState.reduceFromAuthorizeAndStoreTokensError(error: AuthorizerError): LoginState {
        return copy(
            isLoading = false,
            isSubmitEnabled = true,
            event = when (error) {
                AuthorizerError.Network -> LoginState.Event.NetworkError
                AuthorizerError.Technical -> LoginState.Event.TechnicalError
            }
        )
    }

    /**
     * Unavailable is reported as a network problem. Every other finish-login failure becomes a
     * technical error event.
     */
    private fun LoginState.reduceFromFinishLoginFailure(error: FinishLoginFailure): LoginState {
        return copy(
            isLoading = false,
            isSubmitEnabled = true,
            event = when (error) {
                FinishLoginFailure.Unavailable, FinishLoginFailure.Network -> {
                    LoginState.Event.NetworkError
                }
                FinishLoginFailure.Technical,
                FinishLoginFailure.BadRequest,
                FinishLoginFailure.Unauthorized,
                FinishLoginFailure.UnsuccessfulLoginException -> {
                    LoginState.Event.TechnicalError
                }
            }
        )
    }

    /**
     * A successful post-login request clears any form error. The event depends on whether the
     * device still needs to be trusted.
     */
    private fun LoginState.reduceFromPostLoginRequestSuccess(finishLoginSuccess: FinishLoginSuccess): LoginState {
        val error = LoginState.Error.None
        val event = when (finishLoginSuccess) {
            is FinishLoginSuccess.Ok -> LoginState.Event.PostLoginSuccess
            is FinishLoginSuccess.TrustDevice -> LoginState.Event.TrustDevice
        }
        return copy(
            isLoading = false,
            isSubmitEnabled = true,
            error = error,
            event = event
        )
    }

    /**
     * The event is chosen only by whether the throwable is network related. As with the other
     * failure reductions, loading stops and submit is re-enabled.
     */
    private fun LoginState.reduceFromPostLoginRequestFailure(error: Throwable): LoginState {

        val event: LoginState.Event
        val isNetworkError = error.isNetworkRelated
        when {
            isNetworkError -> {
                event = LoginState.Event.NetworkError
            }
            !isNetworkError -> {
                event = LoginState.Event.TechnicalError
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        return copy(
            isLoading = false,
            isSubmitEnabled = true,
            event = event
        )
    }

    /**
     * Changes only the loading flag, so any pending event, error and submit state are kept.
     */
    private fun LoginState.reduceFromLoading(isLoading: Boolean): LoginState {
        return copy(isLoading = isLoading)
    }

    /**
     * Submit is enabled only when the password is non-empty and the email checker accepts the
     * email. For example, an empty password gives false whatever the email is. Editing input also
     * clears the form error.
     */
    private fun LoginState.reduceFromInputChanged(
        email: String,
        password: String
    ): LoginState {
        val error = LoginState.Error.None
        return copy(
            isLoading = false,
            isSubmitEnabled = password.isNotEmpty() && emailChecker(email),
            error = error
        )
    }

    private fun LoginState.reduceFromLoginResult(
        email: String,
        loginFailedAttempts: Int,
        result: ResultOf<LoginSuccess, LoginFailure>
    ): LoginState {
        // Success never carries a form error. Failures are mapped by getFormError, which needs the
        // failed-attempt count.
        val error = when (result) {
            is ResultOf.Success -> {
                LoginState.Error.None
            }
            is ResultOf.Failure -> {
                result.value.getFormError(loginFailedAttempts)
            }
        }

        val event = when (result) {
            is ResultOf.Success -> {
                when (result.value.loginStatus) {
                    is LoginSuccess.LoginStatus.Ok,
                    is LoginSuccess.LoginStatus.SuggestIgnore -> {
                        // SuggestIgnore is treated exactly like Ok: both lead to a login success
                        // event carrying the secure login cookie.
                        LoginState.Event.LoginSuccess(result.value.secureLoginCookie)
                    }
                    is LoginSuccess.LoginStatus.AccountBlocked -> {
                        LoginState.Event.AccountBlocked.CustomerService
                    }
                    is LoginSuccess.LoginStatus.AccountBlockedFraud -> {
                        LoginState.Event.AccountBlocked.Fraud
                    }
                    is LoginSuccess.LoginStatus.AccountBlockedProvidePhoneNumber -> {
                        LoginState.Event.AccountBlocked.ProvidePhoneNumber(result.value.secureLoginCookie)
                    }
                    is LoginSuccess.LoginStatus.AccountBlockedVerify -> {
                        // The runtime class's simple name of the status is passed along and ends
                        // up as the unknown_login_status query value in the web fallback URI.
                        result.value.getEventFromBlockedVerify(
                            email,
                            result.value.loginStatus::class.java.simpleName
                        )
                    }
                    is LoginSuccess.LoginStatus.Unknown -> {
                        // For an unrecognised status, the user is sent to a web page whose URI
                        // carries the email and the status class name.
                        LoginState.Event.UnknownLoginStatus(
                            webviewRedirectUri = getRedirectUriWithEmail(
                                email,
                                result.value.loginStatus::class.java.simpleName
                            )
                        )
                    }
                    is LoginSuccess.LoginStatus.TwoFactorAuth,
                    is LoginSuccess.LoginStatus.TwoFactorAuthEmail,
                    is LoginSuccess.LoginStatus.TwoFactorAuthSMS -> {
                        // The request id must be present in the redirect URI's query. If it is
                        // missing, requireNotNull throws IllegalArgumentException and no state is
                        // returned.
                        LoginState.Event.TwoFactorAuthentication(
                            clientId = configuration.authenticationClientId,
                            requestId = requireNotNull(
                                result.value.redirectUri.getQueryParams()
                                    .firstOrNull { it.first == REQUEST_ID_PARAM_KEY }?.second
                            ),
                            secureLoginCookie = result.value.secureLoginCookie
                        )
                    }
                }
            }
            is ResultOf.Failure -> {
                // NotFound, Unauthorized and AccountSoonToBeDeleted raise no event, because
                // getFormError surfaces them as form errors instead.
                when (result.value) {
                    is LoginFailure.Forbidden,
                    is LoginFailure.Technical,
                    is LoginFailure.Unavailable,
                    is LoginFailure.BadRequest -> {
                        LoginState.Event.TechnicalError
                    }
                    is LoginFailure.Network -> {
                        LoginState.Event.NetworkError
                    }
                    is LoginFailure.TooManyRequest -> {
                        LoginState.Event.TooManyAttemptsError
                    }
                    is LoginFailure.NotFound,
                    is LoginFailure.Unauthorized,
                    is LoginFailure.AccountSoonToBeDeleted -> {
                        LoginState.Event.None
                    }
                }
            }
        }

        // Submit stays enabled after any success and after Network or Technical failures, so the
        // user can retry. Other failures, such as Unauthorized or TooManyRequest, disable it until
        // an input change re-evaluates it.
        val isSubmitEnabled = when (result) {
            is ResultOf.Success -> true
            is ResultOf.Failure -> {
                when (result.value) {
                    // These are equality checks rather than type checks, so they match only these
                    // exact instances.
                    LoginFailure.Network,
                    LoginFailure.Technical -> true
                    else -> {
                        false
                    }
                }
            }
        }

        return copy(
            isLoading = false,
            isSubmitEnabled = isSubmitEnabled,
            error = error,
            event = event
        )
    }

    /**
     * Chooses the native unblock flow only when the redirect URI has both request_id and
     * two-factor-auth, and two-factor-auth is "sms" or "email". Every other case falls back to a
     * web view.
     */
    private fun LoginSuccess.getEventFromBlockedVerify(refEmail: String, loginStatus: String): LoginState.Event {
        val requestId = redirectUri.getQueryParams()
            .firstOrNull { it.first == REQUEST_ID_PARAM_KEY }
            ?.second
        val twoFactorAuth = redirectUri.getQueryParams()
            .firstOrNull { it.first == TWO_FACTOR_AUTH_PARAM_KEY }
            ?.second
        // Despite its name, this holds the web redirect URI. It is built even when the native
        // branch is taken.
        val email = getRedirectUriWithEmail(refEmail, loginStatus)

        // The inner return exits the function directly. The outer else handles a missing request
        // id or two-factor-auth value. Example: request_id=r1&two-factor-auth=sms&2fa-enabled=true
        // gives Native with request id r1 and the unblock method for ("sms", true). If 2fa-enabled
        // is absent, the null value's toBoolean() gives false.
        return if (requestId != null && twoFactorAuth != null) {
            return when (twoFactorAuth) {
                TWO_FACTOR_AUTH_SMS, TWO_FACTOR_AUTH_EMAIL -> {
                    LoginState.Event.AccountBlocked.VerifyAccount.Native(
                        requestId = requestId,
                        secureLoginCookie = secureLoginCookie,
                        unblockMethod = UnblockMethod.getUnblockMethod(
                            twoFactorAuth,
                            redirectUri.getQueryParams().firstOrNull { it.first == IS_2FA_ENABLED_PARAM_KEY }?.second.toBoolean()
                        )
                    )
                }
                else -> LoginState.Event.AccountBlocked.VerifyAccount.WebView(email)
            }
        } else LoginState.Event.AccountBlocked.VerifyAccount.WebView(email)
    }
    /**
     * Transient or server-side failures produce no form error, since they are reported as events
     * instead. For Unauthorized, the message depends on the attempt count: 2 gives UnknownAccount
     * and 3 gives ThreeOrMoreAttempts. Negative counts fall under the first case.
     */
    private fun LoginFailure.getFormError(loginFailedAttempts: Int): LoginState.Error {
        return when {
            this is LoginFailure.Network ||
                this is LoginFailure.Unavailable ||
                this is LoginFailure.Technical ||
                this is LoginFailure.BadRequest ||
                this is LoginFailure.Forbidden ||
                this is LoginFailure.TooManyRequest ->
                LoginState.Error.None
            this is LoginFailure.NotFound -> LoginState.Error.AccountNotFound
            this is LoginFailure.AccountSoonToBeDeleted -> LoginState.Error.AccountSoonToBeDeleted
            this is LoginFailure.Unauthorized -> when {
                loginFailedAttempts < 3 -> LoginState.Error.UnknownAccount
                loginFailedAttempts >= 3 -> LoginState.Error.ThreeOrMoreAttempts
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds a URI from the auth base URL with two query parameters: the email and the login
     * status name. Both the blocked-verify fallback and the unknown-status event use it.
     */
    fun getRedirectUriWithEmail(email: String, loginStatus: String): String {
        return uriParameterAppender.get().invoke(
            uri = authBaseUrl.get(),
            parameters = mapOf(
                EMAIL_QUERY_PARAM_KEY to email,
                UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY to loginStatus,
            ),
        )
    }

    /**
     * The query keys are compared by exact string equality against the parameter names parsed from
     * the redirect URI.
     */
    companion object {
        private const val REQUEST_ID_PARAM_KEY = "request_id"
        private const val EMAIL_QUERY_PARAM_KEY = "email"
        private const val UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY = "unknown_login_status"

        private const val TWO_FACTOR_AUTH_PARAM_KEY = "two-factor-auth"
        private const val TWO_FACTOR_AUTH_SMS = "sms"
        private const val TWO_FACTOR_AUTH_EMAIL = "email"
        private const val IS_2FA_ENABLED_PARAM_KEY = "2fa-enabled"
    }
}
