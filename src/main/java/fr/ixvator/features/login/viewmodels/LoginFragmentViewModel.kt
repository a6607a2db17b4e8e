/*
 * Drives the login form: field edits are validated into a LoginFormState kept in the
 * SavedStateHandle, and user actions run use cases in viewModelScope and report one-off outcomes
 * through formEvent. After a successful credential check, the returned login status picks one of
 * four routes: authorize tokens directly, ask for a two-factor step, handle a blocked account, or
 * open a discovery URI. Every token authorization ends in finishLogin, which runs post-login
 * requests, stores the secure login cookie and turns the saved post-login step into the final
 * event. The typed credentials, the attempt count, the cookie awaiting two-factor and the
 * post-login step all live in the handle, so later calls depend on earlier ones having written
 * those keys.
 */
package fr.ixvator.features.login.viewmodels

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.entities.LoginFormEvent
import fr.ixvator.features.login.entities.LoginFormState
import fr.ixvator.features.login.entities.RedirectUri
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountusecase.EmailValidUseCase
import fr.ixvator.usecases.accountusecase.ResendActivationEmailUseCase
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.login.LoginUseCase
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess
import fr.ixvator.usecases.login.entities.LoginSuccess.LoginStatus
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Form state is read from and written to the handle, while transient outcomes go through
 * _formEvent. All use-case calls run in viewModelScope, so work still in flight is cancelled when
 * the ViewModel is cleared.
 */
@HiltViewModel
internal class LoginFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val emailValidUseCase: EmailValidUseCase,
    private val loginUseCase: LoginUseCase,
    private val authorizeAndStoreTokensUseCase: AuthorizeAndStoreTokensUseCase,
    private val secureLoginCookieUseCase: SecureLoginCookieUseCase,
    private val configuration: Configuration,
    private val resendActivationEmailUseCase: ResendActivationEmailUseCase,
    private val loginEventHandler: LoginEventHandler

) : ViewModel() {
    /**
     * Backing source for formEvent. Methods set its value directly, also from coroutines in
     * viewModelScope, which run on the main thread.
     */
    private val _formEvent = SingleLiveEvent<LoginFormEvent>()

    /**
     * Each read asks the handle for the LiveData tied to FORM_STATE_HANDLE_KEY, seeded with a
     * default LoginFormState. Any write to handle[FORM_STATE_HANDLE_KEY] is therefore what
     * observers receive.
     */
    val formState: LiveData<LoginFormState>
        get() = handle.getLiveData(FORM_STATE_HANDLE_KEY, LoginFormState())

    val formEvent: LiveData<LoginFormEvent>
        get() = _formEvent

    /**
     * Base for every copy() in this class. It falls back to a fresh default state before the
     * LiveData holds a value.
     */
    private val currentState: LoginFormState
        get() = formState.value ?: LoginFormState()

    /**
     * Step to show once tokens are stored. It is Parcelable so it can be saved in the handle and
     * read back by finishLogin after a two-factor round trip.
     */
    @VisibleForTesting
    sealed interface PostLoginEvent : Parcelable {
        // When false, setPostLoginEventIfEnabled stores None instead of this step.
        val isEnabled: Boolean

        @Parcelize
        data class None(override val isEnabled: Boolean = true) : PostLoginEvent

        @Parcelize
        data class TrustDevice(override val isEnabled: Boolean = true) : PostLoginEvent

        @Parcelize
        data class SuggestPhoneNumber(override val isEnabled: Boolean = true) : PostLoginEvent
    }

    /**
     * Defaults to None when nothing has been stored yet, for example on a first login attempt.
     */
    private val postLoginEventIfEnabled: PostLoginEvent
        get() = handle[POST_LOGIN_EVENT_KEY] ?: PostLoginEvent.None()

    /**
     * Only writer of POST_LOGIN_EVENT_KEY. A disabled step becomes None, so TrustDevice(isEnabled
     * = false) is stored as None and finishLogin then returns LoginSuccess.
     */
    private fun setPostLoginEventIfEnabled(postLoginEvent: PostLoginEvent) {
        val postLoginEventOrDisabledPostEventIfNotEnabled = when (postLoginEvent.isEnabled) {
            true -> postLoginEvent
            false -> PostLoginEvent.None()
        }
        handle[POST_LOGIN_EVENT_KEY] = postLoginEventOrDisabledPostEventIfNotEnabled
    }

    fun onEmailChanged(email: CharSequence?, shouldDisplayError: Boolean) {
        // The raw text is kept for later use by login and onActivateAccountClicked. A null email
        // clears the key.
        handle[CURRENT_EMAIL] = email?.toString()

        val currentPasswordFieldState = currentState.passwordFieldState

        updateFormState(
            currentState.copy(
                emailFieldState =
                if (email != null && emailValidUseCase(email.toString())) {
                    LoginFormState.EmailFieldState.ValidFormat
                } else {
                    LoginFormState.EmailFieldState.InvalidFormat(shouldDisplayError)
                },
                passwordFieldState = if (currentPasswordFieldState is LoginFormState.PasswordFieldState.UnknownAccount) {
                    LoginFormState.PasswordFieldState.ValidFormat
                } else {
                    currentPasswordFieldState
                }
            )
        )
    }

    fun onPasswordChanged(password: CharSequence?, shouldDisplayError: Boolean) {
        // Stored for login. A null password clears the key.
        handle[CURRENT_PASSWORD] = password?.toString()

        val currentEmailFieldState = currentState.emailFieldState

        // Whitespace-only input such as three spaces is invalid, just like null or empty input.
        val passwordFieldState = if (password != null && password.isNotEmpty() && password.isNotBlank()) {
            LoginFormState.PasswordFieldState.ValidFormat
        } else {
            LoginFormState.PasswordFieldState.InvalidFormat(shouldDisplayError)
        }
        // Editing the password resets the unknown-account, three-or-more-attempts and
        // activation-email-sent email states to ValidFormat. NotFound, TooManyAttempts and
        // AccountSoonToBeDeleted are kept.
        val emailFieldState = if (currentEmailFieldState is LoginFormState.EmailFieldState.UnknownAccount ||
            currentEmailFieldState is LoginFormState.EmailFieldState.ThreeOrMoreAttempts ||
            currentEmailFieldState is LoginFormState.EmailFieldState.ActivationEmailSent
        ) {
            LoginFormState.EmailFieldState.ValidFormat
        } else {
            currentEmailFieldState
        }
        updateFormState(
            currentState.copy(
                emailFieldState = emailFieldState,
                passwordFieldState = passwordFieldState
            )
        )
    }

    fun login() {
        val email = handle.get<String>(CURRENT_EMAIL)
        val password = handle.get<String>(CURRENT_PASSWORD)

        // Nothing happens unless the form is valid and both values were stored by the change
        // callbacks. The loading event is emitted only after this check passes.
        if (currentState.isValid() && email != null && password != null) {
            _formEvent.value = LoginFormEvent.ShowLoading

            viewModelScope.launch {
                // Success branches on the login status. Failure maps either to a failure event or
                // to a field state. The email is passed on for building discovery URIs.
                when (val result = loginUseCase.loginUser(email, password)) {
                    is ResultOf.Success -> handleLoginSuccess(result.value, email)
                    is ResultOf.Failure -> handleLoginFailure(result.value)
                }
            }
        }
    }

    /**
     * Completes the two-factor step started by a TwoFactorAuth login status. It needs the cookie
     * that handleTwoFactorAuthLoginSuccess saved under SECURE_LOGIN_COOKIE_KEY.
     */
    fun onTwoFactorAuthDone(challenge: String, requestId: String) {
        _formEvent.value = LoginFormEvent.ShowLoading
        val secureLoginCookie = try {
            handle.requireString(SECURE_LOGIN_COOKIE_KEY)
        } catch (e: Exception) {
            _formEvent.value = LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
            return
        }

        viewModelScope.launch {
            loginUseCase.finishLoginUser(
                requestId = requestId,
                verificationCode = challenge,
                secureLoginCookie = secureLoginCookie
            ).handleFinishLoginUser(secureLoginCookie)
        }
    }

    /**
     * Same finish step as onTwoFactorAuthDone, but the request id, code and cookie all come from
     * the unblock result rather than the handle.
     */
    fun logAfterUnblock(unblockResult: AccountUnblockedResult) {
        _formEvent.value = LoginFormEvent.ShowLoading

        viewModelScope.launch {
            loginUseCase.finishLoginUser(
                requestId = unblockResult.requestId,
                verificationCode = unblockResult.challenge,
                secureLoginCookie = unblockResult.secureLoginCookie
            ).handleFinishLoginUser(unblockResult.secureLoginCookie)
        }
    }

    /**
     * Entry point for a cookie obtained outside the password login. It shows loading, then follows
     * the same authorization path as a successful login.
     */
    fun authorizeAndStoreTokens(secureLoginCookie: String) {
        _formEvent.value = LoginFormEvent.ShowLoading

        viewModelScope.launch {
            authorizeAndStoreTokensInternal(secureLoginCookie)
        }
    }

    /**
     * Where every token authorization ends. Success is replaced by the event finishLogin returns.
     * The two authorizer errors map one-to-one to Network and Technical failures.
     */
    private suspend fun authorizeAndStoreTokensInternal(secureLoginCookie: String) {
        _formEvent.value =
            when (val result = authorizeAndStoreTokensUseCase(secureLoginCookie)) {
                is ResultOf.Success -> finishLogin(secureLoginCookie)
                is ResultOf.Failure -> when (result.value) {
                    AuthorizerError.Network -> LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Network)
                    AuthorizerError.Technical -> LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
                }
            }
    }

    fun onActivateAccountClicked() {
        val email = handle.get<String>(CURRENT_EMAIL)
        // Uses the stored email and does nothing at all, not even showing loading, when that email
        // is missing or invalid.
        if (email != null && emailValidUseCase(email)) {
            _formEvent.value = LoginFormEvent.ShowLoading
            viewModelScope.launch {
                // The state is copied from currentState after the request returns, so field edits
                // made while it ran are kept. Only the email field state changes.
                val state = when (val result = resendActivationEmailUseCase.resendActivationEmail(email)) {
                    is ResultOf.Success -> currentState.copy(
                        emailFieldState = LoginFormState.EmailFieldState.ActivationEmailSent.Success
                    )
                    is ResultOf.Failure -> currentState.copy(
                        emailFieldState = LoginFormState.EmailFieldState.ActivationEmailSent.Failure
                    )
                }
                // The state is written straight to the handle, bypassing updateFormState, so the
                // button state is carried over unchanged from currentState.
                _formEvent.value = LoginFormEvent.HideLoading
                handle[FORM_STATE_HANDLE_KEY] = state
            }
        }
    }

    /**
     * Shared by both finish paths. Because of also it returns the receiver unchanged, and exactly
     * one of the two type checks matches.
     */
    private suspend fun ResultOf<FinishLoginSuccess, FinishLoginFailure>.handleFinishLoginUser(
        secureLoginCookie: String
    ) = also {
        if (this is ResultOf.Success) {
            authorizeAndStoreTokensInternal(secureLoginCookie)
        }
        if (this is ResultOf.Failure) {
            handleFinishLoginFailure(failure = value)
        }
    }

    private suspend fun handleLoginSuccess(
        success: LoginSuccess,
        email: String
    ) = when (val loginStatus = success.loginStatus) {
        is LoginStatus.Ok,
        is LoginStatus.SuggestIgnore -> {
            // A step saved by an earlier attempt does not belong to this login.
            setPostLoginEventIfEnabled(PostLoginEvent.None())
            authorizeAndStoreTokensInternal(success.secureLoginCookie)
        }
        is LoginStatus.TwoFactorAuth,
        is LoginStatus.TwoFactorAuthSMS,
        is LoginStatus.TwoFactorAuthEmail -> {
            // The request id comes from the request_id parameter of the redirect URI. If that
            // parameter is absent, the login ends with a Technical failure instead of a two-factor
            // prompt.
            _formEvent.value = RedirectUri(success.redirectUri).get(REQUEST_ID_REDIRECT_URI_KEY)?.let { requestId ->
                handleTwoFactorAuthLoginSuccess(requestId, success.secureLoginCookie)
            } ?: LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
        }
        is LoginStatus.SuggestPhoneNumber -> {
            // Tokens are authorized right away, and finishLogin then returns SuggestPhoneNumber
            // instead of LoginSuccess.
            setPostLoginEventIfEnabled(PostLoginEvent.SuggestPhoneNumber())
            authorizeAndStoreTokensInternal(success.secureLoginCookie)
        }
        is LoginStatus.AccountBlocked -> handleAccountBlockedCustomerService()
        is LoginStatus.AccountBlockedFraud -> handleBlockedFraudAccount()
        is LoginStatus.AccountBlockedProvidePhoneNumber -> {
            // The cookie goes into the event instead of being used for authorization here.
            handleProvidePhoneNumber(success.secureLoginCookie)
        }
        is LoginStatus.AccountBlockedVerify -> {
            // The status class name, "AccountBlockedVerify", is passed as the unknown status, so
            // the discovery URI carries it in its unknown_login_status parameter.
            RedirectUri(success.redirectUri).let {
                handleBlockedVerifyAccount(
                    email = email,
                    redirectUri = it,
                    secureLoginCookie = success.secureLoginCookie,
                    unknownLoginStatus = loginStatus.javaClass.simpleName
                )
            }
        }
        is LoginStatus.Unknown -> handleUnknownLoginStatus(loginStatus.status, email)
    }

    /**
     * Saves the cookie for onTwoFactorAuthDone and marks TrustDevice, so the finished two-factor
     * login ends with a trust-device event. The returned event carries the request id and the
     * configured client id.
     */
    private fun handleTwoFactorAuthLoginSuccess(
        requestId: String,
        secureLoginCookie: String
    ): LoginFormEvent.TwoFactorAuthRequired {
        handle[SECURE_LOGIN_COOKIE_KEY] = secureLoginCookie
        setPostLoginEventIfEnabled(PostLoginEvent.TrustDevice())

        return LoginFormEvent.TwoFactorAuthRequired(requestId, configuration.authClientId)
    }

    private fun handleAccountBlockedCustomerService() {
        _formEvent.value = LoginFormEvent.AccountBlocked
    }

    private fun handleBlockedFraudAccount() {
        _formEvent.value = LoginFormEvent.AccountBlockedFraud
    }

    private fun handleProvidePhoneNumber(secureLoginCookie: String) {
        _formEvent.value = LoginFormEvent.AccountBlockedProvidePhoneNumber(secureLoginCookie)
    }

    private fun handleBlockedVerifyAccount(
        email: String,
        redirectUri: RedirectUri,
        secureLoginCookie: String,
        unknownLoginStatus: String
    ) {
        val requestId = redirectUri.get(REQUEST_ID_REDIRECT_URI_KEY)
        val twoFactorType = redirectUri.get(TWO_FACTOR_AUTH_REDIRECT_URI_KEY)
        // A missing parameter, or any value other than "true" in any letter case, counts as false.
        val is2faEnabled = redirectUri.get(IS_2FA_ENABLED_REDIRECT_URI_KEY)?.toBoolean() ?: false
        val discoveryUri = getDiscoveryUriWithEmail(
            email = email,
            unknownLoginStatus = unknownLoginStatus
        )
        // Native unblocking needs both request_id and two-factor-auth in the redirect URI. If
        // either is missing, the flow falls back to a web view on the discovery URI.
        _formEvent.value = if (requestId == null || twoFactorType == null) {
            LoginFormEvent.AccountBlockedVerifyAccount.WebView(discoveryUri)
        } else {
            getAccountBlockedUnblockProcess(
                requestId,
                discoveryUri,
                twoFactorType,
                secureLoginCookie,
                is2faEnabled,
                TwoFactorAuthType.values().toList()
            )
        }
    }

    private fun getAccountBlockedUnblockProcess(
        requestId: String,
        discoveryUri: String,
        twoFactorType: String,
        secureLoginCookie: String,
        is2faEnabled: Boolean,
        values: List<TwoFactorAuthType>
    ): LoginFormEvent.AccountBlockedVerifyAccount {
        // Matches the parameter against the enum strings. For example, "sms" gives Native, with
        // the method chosen by UnblockMethod, while an unmatched value such as "push" falls back
        // to WebView.
        return values
            .firstOrNull { it.type == twoFactorType }
            ?.let {
                LoginFormEvent.AccountBlockedVerifyAccount.Native(
                    requestId = requestId,
                    secureLoginCookie = secureLoginCookie,
                    unblockMethod = UnblockMethod.getUnblockMethod(twoFactorType, is2faEnabled)
                )
            }
            ?: LoginFormEvent.AccountBlockedVerifyAccount.WebView(discoveryUri)
    }

    /**
     * Values of the two-factor-auth redirect parameter that allow native unblocking.
     */
    @VisibleForTesting
    internal enum class TwoFactorAuthType(val type: String) {
        SMS(TWO_FACTOR_AUTH_SMS),
        EMAIL(TWO_FACTOR_AUTH_EMAIL)
    }

    private fun handleUnknownLoginStatus(unknownLoginStatus: String, email: String) {
        // The raw status string from the server is forwarded in the discovery URI.
        _formEvent.value = LoginFormEvent.UnknownLoginStatus(
            discoveryUri = getDiscoveryUriWithEmail(email, unknownLoginStatus)
        )
    }

    /**
     * BadRequest, Unavailable and Network are all reported as Network, and Technical and Forbidden
     * as Technical. The last three cases hide loading and show the error on the email field
     * instead of emitting a failure.
     */
    private fun handleLoginFailure(failure: LoginFailure) = when (failure) {
        is LoginFailure.BadRequest,
        is LoginFailure.Unavailable,
        is LoginFailure.Network -> {
            _formEvent.value = LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Network)
        }
        is LoginFailure.Unauthorized -> {
            handleUnauthorizedLogin()
        }
        is LoginFailure.Technical,
        is LoginFailure.Forbidden -> {
            _formEvent.value = LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
        }
        is LoginFailure.NotFound -> {
            _formEvent.value = LoginFormEvent.HideLoading
            updateFormState(
                currentState.copy(emailFieldState = LoginFormState.EmailFieldState.NotFound)
            )
        }
        is LoginFailure.TooManyRequest -> {
            _formEvent.value = LoginFormEvent.HideLoading
            updateFormState(
                currentState.copy(emailFieldState = LoginFormState.EmailFieldState.TooManyAttempts)
            )
        }
        is LoginFailure.AccountSoonToBeDeleted -> {
            _formEvent.value = LoginFormEvent.HideLoading
            updateFormState(
                currentState.copy(emailFieldState = LoginFormState.EmailFieldState.AccountSoonToBeDeleted)
            )
        }
    }

    /**
     * Unlike the initial login, every finish-step failure becomes a failure event, with no
     * field-level error.
     */
    private fun handleFinishLoginFailure(failure: FinishLoginFailure) = when (failure) {
        is FinishLoginFailure.UnsuccessfulLoginException,
        is FinishLoginFailure.Technical,
        is FinishLoginFailure.Unauthorized -> {
            _formEvent.value = LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
        }
        is FinishLoginFailure.BadRequest,
        is FinishLoginFailure.Unavailable,
        is FinishLoginFailure.Network -> {
            _formEvent.value = LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Network)
        }
    }

    private fun handleUnauthorizedLogin() {
        _formEvent.value = LoginFormEvent.HideLoading

        // The counter starts at 1 when unset. Attempts 1 and 2 show UnknownAccount and store 2,
        // then 3. The third rejection reads 3, reaches MAX_LOGIN_ATTEMPTS and shows
        // ThreeOrMoreAttempts, and from then on the counter stays at 3.
        val loginAttempts = handle.get<Int>(LOGIN_ATTEMPTS_KEY) ?: 1

        if (loginAttempts >= MAX_LOGIN_ATTEMPTS) {
            updateFormState(
                currentState.copy(
                    emailFieldState = LoginFormState.EmailFieldState.ThreeOrMoreAttempts
                )
            )
        } else {
            updateFormState(
                currentState.copy(
                    passwordFieldState = LoginFormState.PasswordFieldState.UnknownAccount
                )
            )
            handle[LOGIN_ATTEMPTS_KEY] = loginAttempts + 1
        }
    }

    private suspend fun finishLogin(secureLoginCookie: String): LoginFormEvent {
        // Post-login requests must succeed before the cookie is stored. On failure a Technical
        // failure event is returned and the cookie is left unsaved.
        loginEventHandler
            .launchPostLoginRequests(true, false)
            .onFailure {
                return LoginFormEvent.LoginFailure(LoginFormEvent.LoginFailure.Failure.Technical)
            }
        secureLoginCookieUseCase.putSecureLoginCookie(secureLoginCookie)

        // The saved step chooses the final event. It is read but not cleared, so it stays until
        // the next call to setPostLoginEventIfEnabled.
        return when (postLoginEventIfEnabled) {
            is PostLoginEvent.None -> LoginFormEvent.LoginSuccess
            is PostLoginEvent.TrustDevice -> LoginFormEvent.TrustDevice
            is PostLoginEvent.SuggestPhoneNumber -> LoginFormEvent.SuggestPhoneNumber
        }
    }

    /**
     * Field-driven changes pass through here, so the button is Enabled only when both fields are
     * exactly ValidFormat. Any error state on either field disables it.
     */
    private fun updateFormState(newState: LoginFormState) {
        val shouldEnableButton = newState.emailFieldState == LoginFormState.EmailFieldState.ValidFormat &&
            newState.passwordFieldState == LoginFormState.PasswordFieldState.ValidFormat
        handle[FORM_STATE_HANDLE_KEY] = when (shouldEnableButton) {
            true -> newState.copy(buttonState = LoginFormState.ButtonState.Enabled)
            false -> newState.copy(buttonState = LoginFormState.ButtonState.Disabled)
        }
    }

    private fun getDiscoveryUriWithEmail(email: String, unknownLoginStatus: String?): String {
        // Query parameters already present in the configured base URL are kept, and the new ones
        // are appended after them.
        val uriBuilder = Uri
            .parse(configuration.authBaseUrl)
            .buildUpon()

        // The email is percent-encoded by the builder, so a character such as "@" arrives as
        // "%40".
        uriBuilder.appendQueryParameter(LBC_CONNECT_DISCOVERY_URI_EMAIL_QUERY_PARAM_KEY, email)

        // Both callers pass a status. A null status would leave the URI with the email parameter
        // only.
        if (unknownLoginStatus != null) {
            uriBuilder.appendQueryParameter(
                LBC_CONNECT_DISCOVERY_URI_UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY,
                unknownLoginStatus
            )
        }

        return uriBuilder.build().toString()
    }

    /**
     * Keys for values stored in the SavedStateHandle, and names of query parameters read from or
     * written to URIs. They are visible to tests.
     */
    companion object {
        @VisibleForTesting
        internal const val FORM_STATE_HANDLE_KEY = "handle:formState"

        @VisibleForTesting
        internal const val CURRENT_EMAIL = "handle:currentEmail"

        @VisibleForTesting
        internal const val CURRENT_PASSWORD = "handle:currentPassword"

        @VisibleForTesting
        internal const val LOGIN_ATTEMPTS_KEY = "handle:loginAttempts"

        @VisibleForTesting
        internal const val SECURE_LOGIN_COOKIE_KEY = "handle:secureLoginCookie"

        @VisibleForTesting
        internal const val POST_LOGIN_EVENT_KEY = "handle:postLoginEvent"

        /**
         * Number of rejections handleUnauthorizedLogin allows before the email field switches to
         * ThreeOrMoreAttempts.
         */
        @VisibleForTesting
        internal const val MAX_LOGIN_ATTEMPTS = 3

        @VisibleForTesting
        internal const val LBC_CONNECT_DISCOVERY_URI_EMAIL_QUERY_PARAM_KEY = "email"

        @VisibleForTesting
        internal const val LBC_CONNECT_DISCOVERY_URI_UNKNOWN_LOGIN_STATUS_QUERY_PARAM_KEY = "unknown_login_status"

        /**
         * Parameter names read from the login redirect URI by handleLoginSuccess and
         * handleBlockedVerifyAccount.
         */
        @VisibleForTesting
        internal const val REQUEST_ID_REDIRECT_URI_KEY = "request_id"

        @VisibleForTesting
        internal const val IS_2FA_ENABLED_REDIRECT_URI_KEY = "2fa-enabled"

        @VisibleForTesting
        internal const val TWO_FACTOR_AUTH_REDIRECT_URI_KEY = "two-factor-auth"

        /**
         * Strings matched against the two-factor-auth parameter through TwoFactorAuthType.
         */
        @VisibleForTesting
        internal const val TWO_FACTOR_AUTH_SMS = "sms"

        @VisibleForTesting
        internal const val TWO_FACTOR_AUTH_EMAIL = "email"
    }
}
