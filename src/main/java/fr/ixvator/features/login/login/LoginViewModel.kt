/*
 * Runs the login screen's flow and keeps the whole `LoginState` in the `SavedStateHandle`.
 * `_state` is read from there as a `StateFlow`, and every change goes through `setState`, which
 * writes it back. A credential pre-login picks the next step from the returned status. A social
 * login either opens account creation or completes the login and maps the outcome to an event.
 * Finishing a login routes success and failure to handlers that clear either the global loading
 * flag or only the provider's loading flag. When enrollment is needed, the event to show after
 * biometric enrollment is kept in `pendingPostBiometricEnrollmentEvent`.
 */
package fr.ixvator.features.login.login

import app.delegate2.AdLoader2
import fr.ixvator.common.android.extensions.requireBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads3.GenericDelegate
import entities.ForbiddenEmailFailure
import app.auth2.LoginStep
import app.auth2.LoginSuccess
import entities.NetworkFailure
import entities.NetworkSocialFailure
import app.auth2.SocialLoginCallbackSuccess
import entities.SocialLoginCreateAccount
import entities.SocialLoginResultData
import entities.TechnicalFailure
import entities.TechnicalSocialFailure
import entities.UserJourneyProvider
import app.login5.FinishLoginHandler
import finishlogin.FinishLoginParams
import flags.AdSearchTracker
import fr.ixvator.features.login.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import javax.inject.Provider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import app.pro.PurchaseReturnDataSource
import preferences.setRememberMeStatus
import login.LoginRepository
import settings.LoginPreferenceKey
import socialauth.SocialLoginProvider
import app.billing.providers.SocialLoginResult
import androidx.datastore.core.DataStore
import app.parsers.DispatchAdapter

/**
 * `_state` and `setState` share this key, so the flow reflects every write.
 */
private const val LOGIN2_STATE_KEY = "login2_state"

@Suppress("LongParameterList", "TooManyFunctions")
internal class LoginViewModel(
    private val preLoginRepository: LoginRepository,
    internal val logger: PurchaseReturnDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val defaultDispatcher: AdLoader2,
    private val uriParser: RedirectUriParser,
    private val errorEventMapper: LoginEventMapper,
    internal val finishLoginRepository: FinishLoginHandler,
    internal val loginRepository: GenericDelegate,
    private val trackingHelper: DispatchAdapter,
    private val loginNavigator: PickupCoordinatesSerializer,
    private val featureFlags: AdSearchTracker,
    private val socialLoginConfig: BririVexRecompose,
    private val dataStore: DataStore,
    private val isPlayServicesAvailable: Provider<Boolean>
) : ViewModel() {

    /**
     * This job is cancelled and cleared in `onCleared`.
     */
    internal var loginJob: Job? by AdLoader2(0)

    // Flag handed over through the saved state when the screen is opened to switch account.
    internal val isSwitchAccount: Boolean = savedStateHandle.requireBoolean("is_switch_account")
    /**
     * Both finish-login success paths set this when their event is `BiometricEnrollment`.
     * Otherwise it keeps its last value, which starts as `Ok`.
     */
    private var pendingPostBiometricEnrollmentEvent: LoginState.Event.PostLoginEvent.PostBiometricEnrollmentEvent = LoginState.Event.PostLoginEvent.Ok

    /**
     * `getStateFlow` returns a previously saved state if one exists and otherwise uses this
     * initial value. The initial value marks Google as available only when
     * `isPlayServicesAvailable.get()` returns true. Because the argument is evaluated at
     * construction, `get()` runs even when a saved state exists.
     */
    private val _state: StateFlow<LoginState> = savedStateHandle.getStateFlow(
        key = LOGIN2_STATE_KEY,
        initialValue = LoginState.DEFAULT.copy(
            socialLoginState = LoginState.SocialLoginState.DEFAULT.copy(
                providers = LoginState.SocialLoginState.DEFAULT.providers.map { provider ->
                    when (provider.socialLoginProvider) {
                        // The `when` is exhaustive over `SocialLoginProvider`, so a new provider
                        // needs its own branch here.
                        SocialLoginProvider.Google -> provider.copy(
                            isAvailable = isPlayServicesAvailable.get()
                        )
                    }
                }.toImmutableList()
            )
        ),
    )

    /**
     * Each status sets `isLoading` to false. Failures go to `handlePreLoginFailure`.
     */
    private suspend fun preLogin(email: String) {
        preLoginRepository
            .loginWithCredentials(
                email = email,
                isSwitchAccount = isSwitchAccount
            )
            .fold(
                success = { success ->
                    when (success.preLoginStatus) {
                        // With no account for the email, the screen receives a create-account
                        // event carrying that email.
                        LoginStep.NO_ACCOUNT -> {
                            setState(
                                _state.value.copy(
                                    event = LoginState.Event.CreateAccount.Email(email),
                                    fromOnboarding = true,
                                    isLoading = false
                                )
                            )
                        }

                        // No event is emitted here. The screen stays open and switches to asking
                        // for email and password.
                        LoginStep.PASSWORD_REQUIRED -> {
                            setState(
                                _state.value.copy(
                                    fromOnboarding = false,
                                    isLoading = false,
                                    inputMode = LoginState.InputMode.EmailAndPassword
                                )
                            )
                        }

                        LoginStep.OTP_REQUIRED -> {
                            // The OTP request id comes from the `request_id` query parameter of
                            // the redirect URI. A parse failure, a missing parameter or an empty
                            // value falls back to a technical error. For example,
                            // `?request_id=abc` gives `OtpRequired("abc")`, while `?request_id=`
                            // gives `Error.Technical`.
                            val otpEvent = uriParser.parse(success.redirectUri).getOrNull()
                                ?.getQueryParameter("request_id")
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { requestId -> LoginState.Event.OtpRequired(requestId) }
                                ?: LoginState.Event.Error.Technical
                            setState(_state.value.copy(event = otpEvent, fromOnboarding = true, isLoading = false))
                        }
                    }
                },
                failure = ::handlePreLoginFailure
            )
    }

    /**
     * The session cookie and state come from the social sign-in result, and its provider is mapped
     * to the matching user-journey provider. Network, technical and forbidden-email failures each
     * become their own error event.
     */
    private suspend fun socialLogin(
        code: String,
        socialLoginInfo: SocialLoginResult
    ) {
        loginRepository.loginWithSocialProvider(
            code = code,
            sessionCookie = socialLoginInfo.sessionCookie,
            state = socialLoginInfo.state,
            userJourneyProvider = when (socialLoginInfo.provider) {
                SocialLoginProvider.Google -> UserJourneyProvider.Google
            }
        ).fold(
            success = { socialProvider ->
                handleSocialLoginResult(
                    result = socialProvider,
                    provider = socialLoginInfo.provider
                )
            },
            failure = { loginFailure ->
                postSocialLoginError(
                    error = when (loginFailure) {
                        is NetworkFailure -> LoginState.Event.Error.Network
                        is TechnicalFailure -> LoginState.Event.Error.Technical
                        is ForbiddenEmailFailure -> LoginState.Event.Error.ForbiddenEmail
                    },
                    socialLoginProvider = socialLoginInfo.provider
                )
            }
        )
    }

    /**
     * No provider is passed to either handler, so both take their non-social branch and use the
     * global `isLoading` flag.
     */
    private suspend fun finishLogin(
        finishLoginParams: FinishLoginParams
    ) {
        finishLoginRepository
            .invoke(
                finishLoginParams = finishLoginParams,
                isSwitchAccount = isSwitchAccount
            )
            .fold(
                success = { success -> handleFinishLoginSuccess(success) },
                failure = { failure -> handleFinishLoginFailure(failure) }
            )
    }

    /**
     * An account-creation result goes straight to the screen. A callback success needs a second
     * call, `completeSocialLogin`, before an event can be emitted. Every outcome clears the
     * provider's loading flag through `buildSocialLoginState`.
     */
    private suspend fun handleSocialLoginResult(
        result: SocialLoginResultData,
        provider: SocialLoginProvider?
    ) = when (result) {
        is SocialLoginCreateAccount -> {
            // The create-account event carries the email and token from the social result.
            setState(
                _state.value.copy(
                    event = LoginState.Event.CreateAccount.SocialLogin(result.email, result.token),
                    socialLoginState = buildSocialLoginState(
                        isLoading = false,
                        provider = provider
                    )
                )
            )
        }

        is SocialLoginCallbackSuccess -> loginRepository.completeSocialLogin(
            userId = result.userId,
            token = result.token,
            isSwitchAccount = isSwitchAccount
        ).fold(
            success = { loginResult ->
                setState(
                    _state.value.copy(
                        event = errorEventMapper.map(
                            "",
                            successData = LoginSuccess(
                                redirectUri = loginResult.redirectUri,
                                loginStatus = loginResult.loginStatus
                            ),
                            socialLoginProvider = provider
                        ),
                        socialLoginState = buildSocialLoginState(
                            isLoading = false,
                            provider = provider
                        )
                    )
                )
            },
            failure = { loginFailure ->
                postSocialLoginError(
                    error = when (loginFailure) {
                        is NetworkSocialFailure -> LoginState.Event.Error.Network
                        is TechnicalSocialFailure -> LoginState.Event.Error.Technical
                    },
                    socialLoginProvider = provider
                )
            }
        )
    }

    /**
     * Both branches reset `error` to `None` and emit the mapped error event. `fromOnboarding` is
     * true only for a network failure. With a provider, only that provider's loading flag is
     * cleared; without one, the global `isLoading` is cleared. The log message records which
     * branch ran.
     */
    fun handleFinishLoginFailure(
        failure: FinishLoginFailure,
        socialLoginProvider: SocialLoginProvider? = null
    ) {
        socialLoginProvider?.let { provider ->
            setState(
                _state.value.copy(
                    error = LoginState.Error.None,
                    event = failure.toErrorEvent(),
                    fromOnboarding = failure is FinishLoginFailure.Network,
                    socialLoginState = buildSocialLoginState(
                        isLoading = false,
                        provider = provider
                    )
                )
            )
            // The failure is logged as an exception built from its `toString()`.
            logger.log(
                throwable = LoginCustomException(failure.toString()),
                message = "FinishLogin with socialLoginProvider"
            )
        } ?: run {
            setState(
                _state.value.copy(
                    error = LoginState.Error.None,
                    event = failure.toErrorEvent(),
                    fromOnboarding = failure is FinishLoginFailure.Network,
                    isLoading = false,
                )
            )
            logger.log(
                throwable = LoginCustomException(failure.toString()),
                message = "FinishLogin without socialLoginProvider"
            )
        }
    }

    /**
     * With a provider, the social path also stores remember-me. `postFinishLoginSuccess` returns
     * `Unit`, which is non-null, so the `run` block is skipped in that case.
     */
    suspend fun handleFinishLoginSuccess(
        success: FinishLoginSuccess,
        provider: SocialLoginProvider? = null
    ) = provider?.let {
        postFinishLoginSuccess(success, it)
    } ?: run {
        val event = success.toPostLoginEvent()
        // The follow-up event is stored so it can be emitted once biometric enrollment finishes.
        if (event is LoginState.Event.PostLoginEvent.BiometricEnrollment) {
            pendingPostBiometricEnrollmentEvent = event.postBiometricEnrollmentEvent
        }
        setState(_state.value.copy(isLoading = false, event = event))
    }

    private suspend fun postFinishLoginSuccess(
        success: FinishLoginSuccess,
        socialLoginProvider: SocialLoginProvider
    ) {
        // Remember-me is stored as true in the `DataStore` before the event is emitted. This
        // happens only on a social login success.
        setRememberMeStatus(
            dataStore = dataStore,
            key = LoginPreferenceKey.REMEMBER_ME,
            isRememberMe = true
        )

        val event = success.toPostLoginEvent()
        if (event is LoginState.Event.PostLoginEvent.BiometricEnrollment) {
            pendingPostBiometricEnrollmentEvent = event.postBiometricEnrollmentEvent
        }

        setState(
            _state.value.copy(
                event = event,
                socialLoginState = buildSocialLoginState(
                    isLoading = false,
                    provider = socialLoginProvider
                )
            )
        )
    }

    /**
     * Precondition: `provider` must match an entry already in the list. A null provider or a
     * missing entry makes `requireNotNull` throw. Only that entry's `isLoading` changes, and the
     * others are copied unchanged. For example, `[Google(isLoading=true)]` with Google and `false`
     * gives `[Google(isLoading=false)]`.
     */
    internal fun buildSocialLoginState(
        isLoading: Boolean,
        provider: SocialLoginProvider?
    ): LoginState.SocialLoginState {
        val providerToLog = requireNotNull(
            _state.value.socialLoginState.providers.firstOrNull { it.socialLoginProvider == provider }
        )

        return _state.value.socialLoginState.run {
            copy(
                providers = providers.map {
                    if (it.socialLoginProvider == provider) providerToLog.copy(isLoading = isLoading) else it
                }.toImmutableList()
            )
        }
    }

    /**
     * This emits the error, clears the provider's loading flag and then logs the error.
     */
    private fun postSocialLoginError(
        error: LoginState.Event.Error,
        socialLoginProvider: SocialLoginProvider?
    ) {
        setState(
            _state.value.copy(
                event = error,
                socialLoginState = buildSocialLoginState(
                    isLoading = false,
                    provider = socialLoginProvider
                )
            )
        )
        logger.log(LoginCustomException(error.toString()), "SocialLoginResult")
    }

    /**
     * Every state change goes through here. Writing under the same key updates `_state`, and the
     * value is kept by the `SavedStateHandle`, so it must be a type that handle can store.
     */
    internal fun setState(state: LoginState) {
        savedStateHandle[LOGIN2_STATE_KEY] = state
    }

    /**
     * The job is cancelled and nulled, and `isLoading` is cleared, so a restored state does not
     * show a spinner for work that no longer runs.
     */
    override fun onCleared() {
        loginJob?.cancel()
        loginJob = null
        setState(_state.value.copy(isLoading = false))
    }
}
