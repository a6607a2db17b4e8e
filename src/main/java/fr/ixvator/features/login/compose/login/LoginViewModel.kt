package fr.ixvator.features.login.compose.login

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.login.compose.login.reducer.Action
import fr.ixvator.features.login.compose.login.reducer.LoginStateReducer
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.threatmetrixloginmanager.ThreatMetrixLoginManager
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.threatmetrix.SessionId
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase
import fr.ixvator.usecases.login.LoginUseCase
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

/**
 * This ViewModel handles all the login logic.
 * In one way or another, it orchestrates login call to Lbc backend servers.
 *
 * Will launch:
 *  - `LoginCall`
 *  - `PostLoginRequests`
 *  - Handle in-login multiple use cases such as:
 *  --> Email/Password login.
 *  --> 2FA (Two-Factor-Authentication).
 *  --> Suggest Phone Number feature.
 *  --> Retrieve errors and send them to UI.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val reducer: LoginStateReducer,
    private val secureLoginCookieUseCase: Lazy<SecureLoginCookieUseCase>,
    private val authorizeAndStoreTokensUseCase: Lazy<AuthorizeAndStoreTokensUseCase>,
    private val loginEventHandler: Lazy<LoginEventHandler>,
    private val threatMetrixLoginManager: ThreatMetrixLoginManager,
) : ViewModel() {

    /**
     * Holds the typed Email & Password; only the latest pair is reduced into the state.
     */
    private val formDataProcessor = MutableStateFlow(Pair("", ""))

    /**
     * Event emitted after post-login requests succeed; None unless a previous submit set
     * SuggestPhoneNumber or TrustDevice.
     */
    private var postLoginEvent: LoginState.Event by savedStateHandle.nonNullableProperty(
        key = POST_LOGIN_EVENT_IF_ANY_HANDLE_KEY,
        default = { LoginState.Event.None },
    )

    /**
     * This secure login cookie is used in the values:
     *  - Event.TwoFactorAuthentication
     *  - Event.LoginSuccess
     *  - Event.SuggestPhoneNumber
     */
    private var secureLoginCookie: String by savedStateHandle.nonNullableProperty(
        key = SECURE_LOGIN_COOKIE_HANDLE_KEY,
        default = { "" },
    )

    /**
     * Used in order to detect number of Unauthorized errors.
     */
    private var loginFailedAttempts by savedStateHandle.nonNullableProperty(
        key = LOGIN_FAILED_ATTEMPTS_HANDLE_KEY,
        default = { 0 },
    )

    /**
     * Backed by SavedStateHandle, so every updateState write shows up here and survives process
     * death.
     */
    val state: StateFlow<LoginState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = LoginState.DEFAULT,
    )

    /**
     * Will be feeded one session per Login session.
     * This session will be used for post request login (if flag is true).
     */
    private var threatMetrixSessionId: SessionId = SessionId()

    /**
     * Profiling is launched first so a session id is more likely ready before the user submits;
     * the submit does not wait for it.
     */
    init {
        /**
         *  For prevention purposes, we do a call to our TreatMetrix API
         *  when the screen opens to fetch an unique session id and a doProfile using this session id.
         *  This session id will be used if our remote config is activated,
         *  it will be sent in our post request login.
         */
        executeThreatMetrixProfiling()

        viewModelScope.launch {
            // collectLatest drops an unfinished reduction when a newer email/password pair
            // arrives.
            formDataProcessor.collectLatest { (email, password) ->
                updateState(reducer.invoke(
                    action = Action.ReduceFromInputChanged(
                        email = email,
                        password = password,
                        state = state.value,
                    )
                ))
            }
        }
    }

    /**
     * Clears the loading flag in the saved state so a recreated screen does not start with a
     * disabled button.
     */
    override fun onCleared() {
        updateState(reducer.invoke(
            action = Action.ReduceFromLoading(
                isDisplayed = false,
                state = state.value,
            )
        ))
    }

    /* --- Fun --- */

    fun onEventConsumed() {
        updateState(reducer.invoke(
            action = Action.ReduceFromEventConsumed(state = state.value)
        ))
    }

    fun onFormDataChanged(
        email: String,
        password: String,
    ) {
        // The StateFlow skips a pair equal to the current one, so repeated identical input does
        // not re-reduce.
        formDataProcessor.value = Pair(email, password)
    }

    fun onFormSubmitted(
        email: String,
        password: String,
    ) {

        /**
         * Mark Login call as started (used in order to disable Valid Button).
         */
        updateState(reducer.invoke(Action.ReduceFromLoading(
            state = state.value,
        )))

        viewModelScope.launch {
            val previousLoginFailedAttempts = loginFailedAttempts

            val loginCall = getLoginCall(
                email = email,
                password = password,
            )

            // The reducer gets the attempt count captured before the call, so the
            // Unauthorized increment below does not leak into this reduction; the reducer can
            // compare the old count with the new result.
            val result = loginCall()

            // An Unauthorized failure starts a fresh profiling run, so the next submit can use a
            // new session id, and it counts toward the persisted failure total. Other failures
            // leave both untouched.
            if (result is ResultOf.Failure && result.value is LoginFailure.Unauthorized) {
                executeThreatMetrixProfiling()
                loginFailedAttempts++
            }

            // Reduced from state.value, so input changes collected while the call ran are
            // kept in this result.
            val newState = reducer.invoke(Action.ReduceFromLoginResult(
                email = email,
                previousLoginFailedAttempts = previousLoginFailedAttempts,
                loginResult = result,
                state = state.value,
            ))

            // Success and SuggestPhoneNumber do not publish newState here; the UI only sees the
            // outcome after tokens and post-login requests finish. TwoFactorAuthentication and
            // every other event publish newState right away.
            when (val event = newState.event) {
                is LoginState.Event.LoginSuccess,
                -> {
                    postLoginEvent = LoginState.Event.None
                    retrieveTokensAndLaunchPostLoginRequests(event.secureLoginCookie)
                }
                is LoginState.Event.SuggestPhoneNumber -> {
                    // Saved so ReduceFromPostLoginRequestSuccess can emit it once post-login
                    // requests succeed.
                    postLoginEvent = LoginState.Event.SuggestPhoneNumber(event.secureLoginCookie)
                    retrieveTokensAndLaunchPostLoginRequests(event.secureLoginCookie)
                }
                is LoginState.Event.TwoFactorAuthentication -> {
                    // Kept in SavedStateHandle because onTwoFactorAuthenticationDone reads it
                    // later, possibly after process recreation.
                    secureLoginCookie = event.secureLoginCookie

                    /**
                     * Adds the postLoginEvent if it's a realty (TrustDevice).
                     */
                    postLoginEvent = LoginState.Event.TrustDevice

                    updateState(newState)
                }
                else -> {
                    // Clears any event left by an earlier attempt so a later success does not
                    // replay it.
                    postLoginEvent = LoginState.Event.None
                    updateState(newState)
                }
            }
        }
    }

    fun onTwoFactorAuthenticationDone(requestId: String, challenge: String) {
        /**
         * Mark Login call as started (used in order to disable Valid Button).
         */
        updateState(reducer.invoke(Action.ReduceFromLoading(
            state = state.value,
        )))

        // Uses the cookie stored when the 2FA event was received; it is empty if no 2FA step
        // happened.
        viewModelScope.launch {
            val finishLoginResult = loginUseCase.finishLoginUser(
                requestId = requestId,
                challenge = challenge,
                secureLoginCookie = secureLoginCookie,
            )

            // Success and Failure are checked separately; any other ResultOf outcome leaves the
            // loading state unchanged.
            if (finishLoginResult is ResultOf.Success) {
                retrieveTokensAndLaunchPostLoginRequests(secureLoginCookie)
            }

            if (finishLoginResult is ResultOf.Failure) {
                updateState(reducer.invoke(Action.ReduceFromFinishLoginFailure(
                    finishLoginFailure = finishLoginResult.value,
                    state = state.value,
                )))
            }
        }
    }

    fun logAfterUnblock(event: AccountUnblockedResult) {
        /**
         * Mark Login call as started (used in order to disable Valid Button).
         */
        updateState(reducer.invoke(Action.ReduceFromLoading(
            state = state.value,
        )))

        viewModelScope.launch {

            // The unblock flow brings its own cookie, so the stored secureLoginCookie is neither
            // read nor changed here.
            val finishLoginResult = loginUseCase.finishLoginUser(
                requestId = event.requestId,
                challenge = event.challenge,
                secureLoginCookie = event.secureLoginCookie,
            )

            if (finishLoginResult is ResultOf.Success) {
                retrieveTokensAndLaunchPostLoginRequests(event.secureLoginCookie)
            }

            if (finishLoginResult is ResultOf.Failure) {
                updateState(reducer.invoke(Action.ReduceFromFinishLoginFailure(
                    finishLoginFailure = finishLoginResult.value,
                    state = state.value,
                )))
            }
        }
    }

    fun logAfterForgotPasswordSuccess(secureLoginCookie: String) {
        /**
         * Mark Login call as started (used in order to disable Valid Button).
         */
        updateState(reducer.invoke(Action.ReduceFromLoading(
            state = state.value,
        )))

        // A cookie from password reset goes straight to token retrieval, with no finishLoginUser
        // step.
        viewModelScope.launch { retrieveTokensAndLaunchPostLoginRequests(secureLoginCookie) }
    }

    /**
     * Tokens must be stored before post-login requests run; on failure those requests are skipped
     * and the error is reduced into the state.
     */
    private suspend fun retrieveTokensAndLaunchPostLoginRequests(secureLoginCookie: String) {
        coroutineScope {
            val authorizeAndStoreTokensResult = authorizeAndStoreTokensUseCase.get()
                .invoke(secureLoginCookie = secureLoginCookie)

            if (authorizeAndStoreTokensResult is ResultOf.Success) {
                launchPostLoginRequests(secureLoginCookie)
            }

            if (authorizeAndStoreTokensResult is ResultOf.Failure) {
                updateState(reducer.invoke(Action.ReduceFromAuthorizeAndStoreTokensError(
                    throwable = authorizeAndStoreTokensResult.value,
                    state = state.value,
                )))
            }
        }
    }

    private suspend fun launchPostLoginRequests(secureLoginCookie: String) {
        coroutineScope {

            // Flags are always trustDevice = true and isFlagshipSeller = false here.
            val postLoginRequestsResult: Result<Unit> = loginEventHandler.get()
                .launchPostLoginRequests(trustDevice = true, isFlagshipSeller = false)

            if (postLoginRequestsResult.isSuccess) {
                // The cookie is persisted through the use case only after post-login requests
                // succeed.
                secureLoginCookieUseCase.get().putSecureLoginCookie(secureLoginCookie)

                updateState(reducer.invoke(Action.ReduceFromPostLoginRequestSuccess(
                    state = state.value,
                    postLoginEvent = postLoginEvent,
                )))
            } else if (postLoginRequestsResult.exceptionOrNull() != null) {
                // Clears the stored cookie so a later 2FA completion cannot reuse it after a
                // failed login.
                this@LoginViewModel.secureLoginCookie = ""
                updateState(reducer.invoke(Action.ReduceFromPostLoginRequestFailure(
                    throwable = postLoginRequestsResult.exceptionOrNull()!!,
                    state = state.value,
                )))
            }
        }
    }

    /**
     * Use cases functions calls.
     */

    // Picks the login call depending on the ThreatMetrix profiling remote config.
    @Suppress("LongMethod")
    private suspend fun getLoginCall(
        email: String,
        password: String,
    ): suspend () -> ResultOf<LoginSuccess, LoginFailure> = when {

        /**
         * Post request login is executed without additional TreatMetrix ThreatMetrixSessionId.
         */
        !RemoteConfig.repository[AuthentRemoteConfigs.ThreatMetrixLoginProfiling] -> suspend {
            loginUseCase.loginUser(
                email = email,
                password = password,
            )
        }

        /**
         * Post request login is executed with additional TreatMetrix ThreatMetrixSessionId.
         */
        else -> suspend {
            // Sends whatever id profiling last stored, which may be the default if profiling has
            // not finished.
            loginUseCase.loginUser(
                email = email,
                password = password,
                threatMetrixSessionId = threatMetrixSessionId.value,
            )
        }
    }

    /**
     * Persists the new state in the SavedStateHandle, which feeds [state].
     */
    private fun updateState(state: LoginState) = savedStateHandle.set(STATE_HANDLE_KEY, state)

    // --- Utils ---

    /**
     * We execute threatMetrix analyze request & the doProfile.
     * (since the user is not logged yet, we use a SessionID, this token will be sent when used the post requests login).
     */
    private fun executeThreatMetrixProfiling() {
        // Failures are swallowed; the old session id stays in place if getSessionId throws.
        viewModelScope.launchSilently {
            threatMetrixSessionId = threatMetrixLoginManager.getSessionId()
            // doProfile gets the id just fetched, so the profile and the id sent at login match.
            threatMetrixLoginManager.doProfile(threatMetrixSessionId)
        }
    }

    companion object {
        /**
         * Public unlike the others; these keys name SavedStateHandle entries, so renaming one
         * drops values saved under the old name.
         */
        const val STATE_HANDLE_KEY = "handle:state"

        @VisibleForTesting
        const val LOGIN_FAILED_ATTEMPTS_HANDLE_KEY = "handle:loginFailedAttempts"

        @VisibleForTesting
        const val POST_LOGIN_EVENT_IF_ANY_HANDLE_KEY = "handle:postLoginEventIfAny"

        @VisibleForTesting
        const val SECURE_LOGIN_COOKIE_HANDLE_KEY = "handle:secureLoginCookie"
    }
}
