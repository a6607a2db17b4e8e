/*
 * Drives an account-creation form and the sign-in that follows it. Username, email and password
 * changes are validated as the user types, and the continue button is enabled only when all three
 * pass. Continue creates the account and stores a request id and client id.
 * validateAccountCreation then needs those ids, and on success calls authorizeAndStoreTokens,
 * after which onPostAuthentResult or onPostAuthentFailure closes the flow. Field values, input
 * states and ids live in the SavedStateHandle so they survive recreation, while one-shot outcomes
 * go out through separate event holders that are not saved.
 */
package fr.ixvator.features.dallatra.viewmodels

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.dallatra.entities.AuthorizerError
import fr.ixvator.features.dallatra.entities.CreateAccountWithCode
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.utils.toFeatureCreateAccountWithCode
import fr.ixvator.features.dallatra.utils.toFeatureAuthorizerError
import fr.ixvator.features.dallatra.utils.toFeatureValidateAccount
import fr.ixvator.libraries.accountcore.entities.AccountException
import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.toolbox.commonandroid.extensions.isNotNull
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.accountcreation.CreateAccountWithCodeUseCase
import fr.ixvator.usecases.accountcreation.ValidateAccountCreationUseCase
import fr.ixvator.usecases.accountusecase.EmailValidUseCase
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The SavedStateHandle comes from the caller through assisted injection, and every other
 * dependency is injected. The tracker is shared state: its login caller and account type are
 * copied into the handle and restored from it.
 */
@Suppress("TooManyFunctions")
@OpenForTesting
class DallaTraPersonalDataViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val emailValidUseCase: EmailValidUseCase,
    private val createAccountWithCodeUseCase: CreateAccountWithCodeUseCase,
    private val validateAccountCreationUseCase: ValidateAccountCreationUseCase,
    private val authorizeAndStoreTokensUseCase: AuthorizeAndStoreTokensUseCase,
    private val tokenProvider: TokenProvider,
    private val accountCreationTracker: AccountCreationTracker
) : ViewModel() {

    /**
     * Lets the screen supply its own SavedStateHandle while the injector provides the use cases,
     * token provider and tracker.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): DallaTraPersonalDataViewModel
    }

    /**
     * Init blocks and property initializers run in declaration order, so this runs before the
     * event holders below exist. It may only touch constructor parameters, which
     * restoreTrackingDataIfAny does.
     */
    init {
        restoreTrackingDataIfAny()
    }

    /**
     * Backing holders for the one-shot outcomes. They are plain fields rather than handle entries,
     * so a pending event is not restored after process death.
     */
    private val _createAccountWithCodeEvent = SingleLiveEvent<CreateAccountWithCodeEvent>()
    private val _validateAccountEvent = SingleLiveEvent<ValidateAccountEvent>()
    private val _authorizeAndStoreTokensEvent = SingleLiveEvent<AuthorizeAndStoreTokensEvent>()
    private val _onPostAuthentResultEvent = SingleLiveEvent<OnPostAuthentEvent>()

    /**
     * Each access asks the handle for the LiveData under this key, falling back to an empty
     * SavedInputData when the key is absent. Only onSaveInstanceState writes this key, so
     * observers see new field values only after a save.
     */
    val savedInputData: LiveData<SavedInputData>
        get() = savedStateHandle.getLiveData(
            SAVED_INPUT_DATA_KEY,
            SavedInputData()
        )

    /**
     * Starts Disabled and becomes Enabled only through updateContinueState. The invalid branches
     * of the input callbacks, onPasswordVerified with NotValid and a failed account creation all
     * force it back to Disabled.
     */
    val continueButtonState: LiveData<ContinueState>
        get() = savedStateHandle.getLiveData(
            CONTINUE_STATE_KEY,
            ContinueState.Disabled
        )

    /**
     * Set to Loading just before each network call and reset to NoState on every outcome,
     * including the missing-cookie case.
     */
    val loadingState: LiveData<ContinueState>
        get() = savedStateHandle.getLiveData(
            LOADING_STATE_KEY,
            ContinueState.NoState
        )

    /**
     * Holds CanContinue or one of the UsernameError values; updateContinueState reads the same
     * key.
     */
    val usernameInputState: LiveData<ContinueState>
        get() = savedStateHandle.getLiveData(
            USERNAME_INPUT_STATE,
            ContinueState.NoState
        )

    /**
     * Holds CanContinue, an EmailError, or NoState before the first edit; updateContinueState
     * reads the same key.
     */
    val emailInputState: LiveData<ContinueState>
        get() = savedStateHandle.getLiveData(
            EMAIL_INPUT_STATE,
            ContinueState.NoState
        )

    val createAccountEvent: LiveData<CreateAccountWithCodeEvent>
        get() = _createAccountWithCodeEvent

    val validateAccountEvent: LiveData<ValidateAccountEvent>
        get() = _validateAccountEvent

    val authorizeAndStoreTokensEvent: LiveData<AuthorizeAndStoreTokensEvent>
        get() = _authorizeAndStoreTokensEvent

    val onPostAuthentResultEvent: LiveData<OnPostAuthentEvent>
        get() = _onPostAuthentResultEvent

    fun onDallaTraEntry() {
        accountCreationTracker.trackDallaTraEntry()
    }

    /**
     * The raw text is stored before validation, so an invalid value is still restored and sent.
     * Checks run in order: null gives Invalid, fewer than 2 characters gives TooShort, more than
     * 50 gives TooLong. For example, "a" is TooShort and disables the button, while "ab" is
     * CanContinue and still enables it only if email and password also pass.
     */
    fun onUsernameChanged(username: CharSequence?) {
        savedStateHandle[USERNAME_KEY] = username?.toString()
        when {
            username == null -> {
                savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
                savedStateHandle[USERNAME_INPUT_STATE] = ContinueState.UsernameError.Invalid
            }
            // Both bounds are inclusive, so lengths 2 through 50 reach the else branch.
            username.length < USERNAME_MIN_LENGTH -> {
                savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
                savedStateHandle[USERNAME_INPUT_STATE] = ContinueState.UsernameError.TooShort
            }
            username.length > USERNAME_MAX_LENGTH -> {
                savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
                savedStateHandle[USERNAME_INPUT_STATE] = ContinueState.UsernameError.TooLong
            }
            else -> {
                // The input state must be written before updateContinueState, because that method
                // reads it back from the handle.
                savedStateHandle[USERNAME_INPUT_STATE] = ContinueState.CanContinue
                updateContinueState()
            }
        }
    }

    /**
     * A null value, or one the use case rejects, marks the email InvalidEmail and disables
     * continue. Any accepted edit replaces an AccountAlreadyExists state left by a failed
     * creation.
     */
    fun onEmailChanged(email: CharSequence?) {
        savedStateHandle[EMAIL_KEY] = email?.toString()
        if (email != null && emailValidUseCase(email.toString())) {
            savedStateHandle[EMAIL_INPUT_STATE] = ContinueState.CanContinue
            updateContinueState()
        } else {
            savedStateHandle[EMAIL_INPUT_STATE] = ContinueState.EmailError.InvalidEmail
            savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
        }
    }

    /**
     * Stores the text only and leaves the button alone. The button is recomputed in
     * onPasswordVerified, whose state updateContinueState combines with this stored password.
     */
    fun onPasswordChanged(password: String?) {
        savedStateHandle[PASSWORD_KEY] = password
    }

    /**
     * Copies the tracker's login caller and account type into the handle so the init block can
     * restore them. It also snapshots each field's value, form error and input state into
     * SavedInputData, which is the only write that refreshes savedInputData.
     */
    fun onSaveInstanceState() {
        savedStateHandle[LOGIN_CALLER_KEY] = accountCreationTracker.loginCaller
        savedStateHandle[ACCOUNT_TYPE_KEY] = accountCreationTracker.accountCreationType
        savedStateHandle[SAVED_INPUT_DATA_KEY] = SavedInputData(
            savedEmailData = getSavedEmailData(),
            savedUsernameData = getSavedUsernameData(),
            savedPasswordData = getSavedPasswordData()
        )
    }

    /**
     * The state is stored first so later username or email edits can reuse it in
     * updateContinueState. NotValid disables continue directly, and any other state recomputes
     * from all three inputs.
     */
    fun onPasswordVerified(state: VerifyPasswordViewModel.ValidPasswordState) {
        savedStateHandle[PASSWORD_VALID_STATE_KEY] = state
        if (state == VerifyPasswordViewModel.ValidPasswordState.NotValid) {
            savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
        } else {
            updateContinueState()
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if any of the three keys is missing or null
     * in the handle.
     */
    fun onContinueClicked(isPartnerChecked: Boolean) {
        val email = requireNotNull(savedStateHandle.get<String>(EMAIL_KEY))
        val username = requireNotNull(savedStateHandle.get<String>(USERNAME_KEY))
        val password = requireNotNull(savedStateHandle.get<String>(PASSWORD_KEY))
        createAccountWithCode(email, username, password, isPartnerChecked)
    }

    /**
     * The request id and client id are stored only by a successful createAccountWithCode, so
     * calling this earlier throws. Loading is set before the coroutine starts, and each branch
     * below clears it.
     */
    fun validateAccountCreation(challenge: String) {
        val requestId = requireNotNull(savedStateHandle.get<String>(REQUEST_ID_STATE_KEY))
        val clientId = requireNotNull(savedStateHandle.get<String>(CLIENT_ID_STATE_KEY))
        savedStateHandle[LOADING_STATE_KEY] = ContinueState.Loading
        viewModelScope.launch {
            when (
                val result = validateAccountCreationUseCase(
                    challenge,
                    requestId,
                    clientId
                ).toFeatureValidateAccount()
            ) {
                is ResultOf.Success -> {
                    val secureLoginCookies = result.value.secureLoginCookie
                    if (secureLoginCookies.isNullOrEmpty()) {
                        LBCLogger.getLBCLogger().r(
                            AccountException("DallaTraPersonalDataViewModel#validateAccountCreation()" +
                                ": secureLoginCookie is null !")
                        )
                        savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                        _authorizeAndStoreTokensEvent.value = AuthorizeAndStoreTokensEvent.NoSecureLoginCookie
                    } else {
                        // authorizeAndStoreTokens clears the loading state itself on both of its
                        // outcomes.
                        authorizeAndStoreTokens(secureLoginCookies)
                    }
                }
                is ResultOf.Failure -> {
                    // Only the failure's class name is logged; the failure object itself goes to
                    // observers in the event.
                    LBCLogger.getLBCLogger().r(
                        AccountException(result.value::class.java.simpleName)
                    )
                    savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                    accountCreationTracker.trackDallaTraEntryError()
                    _validateAccountEvent.value = ValidateAccountEvent.Failure(result.value)
                }
            }
        }
    }

    /**
     * Runs inside validateAccountCreation's coroutine rather than launching its own. On success,
     * the event reports whether the token provider holds an access token, read after the use case
     * returns.
     */
    internal suspend fun authorizeAndStoreTokens(secureLoginCookies: String) {
        when (val authorizerResult = authorizeAndStoreTokensUseCase(secureLoginCookies)) {
            is ResultOf.Success -> {
                savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                _authorizeAndStoreTokensEvent.value =
                    AuthorizeAndStoreTokensEvent.Success(tokenProvider.accessToken.isNotNull())
            }
            is ResultOf.Failure -> {
                // Logs, resets loading and tracks the error in the same order as the other failure
                // paths, then maps the error to the feature's AuthorizerError.
                LBCLogger.getLBCLogger().r(
                    AccountException(authorizerResult.value::class.java.simpleName)
                )
                savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                accountCreationTracker.trackDallaTraEntryError()
                _authorizeAndStoreTokensEvent.value =
                    AuthorizeAndStoreTokensEvent.Failure(authorizerResult.value.toFeatureAuthorizerError())
            }
        }
    }

    /**
     * Clears the tokens stored by authorizeAndStoreTokens before emitting Failure, so the failed
     * post-auth step does not leave a stored token behind.
     */
    fun onPostAuthentFailure() {
        LBCLogger.getLBCLogger().r(
            AccountException("DallaTraPersonalDataViewModel#onPostAuthentFailure()" +
                ": PostAuthLoadingActivity didn't return Activity.RESULT_OK !")
        )
        accountCreationTracker.trackDallaTraEntryError()
        tokenProvider.clearTokens()
        _onPostAuthentResultEvent.value = OnPostAuthentEvent.Failure
    }

    /**
     * The failure branch repeats onPostAuthentFailure's steps with a different log message and
     * yields the same Failure event. Success reports whether an access token is present at this
     * moment.
     */
    fun onPostAuthentResult(isSuccess: Boolean) {
        _onPostAuthentResultEvent.value = if (isSuccess) {
            OnPostAuthentEvent.Success(tokenProvider.accessToken.isNotNull())
        } else {
            LBCLogger.getLBCLogger().r(
                AccountException("DallaTraPersonalDataViewModel#onPostAuthentResult()" +
                    ": PostAuthLoadingActivity returns failure !")
            )
            accountCreationTracker.trackDallaTraEntryError()
            tokenProvider.clearTokens()
            OnPostAuthentEvent.Failure
        }
    }

    /**
     * Returns Enabled only when the password check passes and both email and username are
     * CanContinue. Any key never written reads as null and yields Disabled. For example, email
     * CanContinue, username TooShort and password Valid gives Disabled.
     */
    private fun updateContinueState() {
        val emailState = savedStateHandle.get<ContinueState>(EMAIL_INPUT_STATE)
        val usernameState = savedStateHandle.get<ContinueState>(USERNAME_INPUT_STATE)
        val validPassword = savedStateHandle.get<VerifyPasswordViewModel.ValidPasswordState>(PASSWORD_VALID_STATE_KEY)
        val password = savedStateHandle.get<String>(PASSWORD_KEY)
        val continueState = if (verifyPasswordState(validPassword, password) && emailState != null) {
            when {
                emailState == ContinueState.CanContinue &&
                    usernameState != null &&
                    usernameState == ContinueState.CanContinue ->
                    ContinueState.Enabled
                else -> ContinueState.Disabled
            }
        } else {
            ContinueState.Disabled
        }
        savedStateHandle[CONTINUE_STATE_KEY] = continueState
    }

    /**
     * Because && binds tighter than ||, the result is true for Valid with any password, and true
     * for Unknown only when the stored password is non-empty. It is false for a null state and for
     * every other state.
     */
    private fun verifyPasswordState(
        passwordState: VerifyPasswordViewModel.ValidPasswordState?,
        password: String?
    ): Boolean {
        return passwordState?.let {
            it == VerifyPasswordViewModel.ValidPasswordState.Valid ||
                !password.isNullOrEmpty() &&
                it == VerifyPasswordViewModel.ValidPasswordState.Unknown
        } ?: false
    }

    private fun createAccountWithCode(
        email: String,
        username: String,
        password: String,
        isPartnerChecked: Boolean
    ) {
        // Set synchronously before launching, so observers see Loading before the request starts.
        savedStateHandle[LOADING_STATE_KEY] = ContinueState.Loading
        viewModelScope.launch {
            when (val result = createAccountWithCodeUseCase(
                email,
                username,
                password,
                isPartnerChecked
            ).toFeatureCreateAccountWithCode()) {
                is ResultOf.Success -> {
                    val createAccountData = result.value
                    savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                    // These two ids are what validateAccountCreation later requires from the
                    // handle.
                    savedStateHandle[REQUEST_ID_STATE_KEY] = createAccountData.requestId
                    savedStateHandle[CLIENT_ID_STATE_KEY] = createAccountData.clientId
                    accountCreationTracker.trackDallaTraEntryConfirmation()
                    _createAccountWithCodeEvent.value =
                        CreateAccountWithCodeEvent.Success(createAccountData)
                }
                is ResultOf.Failure -> {
                    LBCLogger.getLBCLogger().r(
                        AccountException(result.value::class.java.simpleName)
                    )
                    savedStateHandle[LOADING_STATE_KEY] = ContinueState.NoState
                    // Continue stays disabled after a failure until an input callback recomputes
                    // it.
                    savedStateHandle[CONTINUE_STATE_KEY] = ContinueState.Disabled
                    // Writes form errors or the email state into the handle; savedInputData
                    // exposes the errors only after the next onSaveInstanceState.
                    saveFormErrorIfAny(result.value)
                    accountCreationTracker.trackDallaTraEntryError()
                    _createAccountWithCodeEvent.value =
                        CreateAccountWithCodeEvent.Failure(result.value)
                }
            }
        }
    }

    /**
     * Combines the stored email, its server form error and its input state, which defaults to
     * NoState when never set.
     */
    private fun getSavedEmailData(): SavedInputData.SavedEmailData {
        val savedEmail = savedStateHandle.get<String>(EMAIL_KEY)
        val savedEmailFormError = savedStateHandle.get<String>(EMAIL_STATE_ERROR_KEY)
        val savedEmailInputState = savedStateHandle.get<ContinueState>(EMAIL_INPUT_STATE) ?: ContinueState.NoState
        return SavedInputData.SavedEmailData(
            savedEmailInputState,
            savedEmailFormError,
            savedEmail
        )
    }

    private fun getSavedUsernameData(): SavedInputData.SavedUsernameData {
        val savedUsername = savedStateHandle.get<String>(USERNAME_KEY)
        val savedUsernameFormError = savedStateHandle.get<String>(USERNAME_STATE_ERROR_KEY)
        val savedUsernameInputState = savedStateHandle.get<ContinueState>(USERNAME_INPUT_STATE) ?: ContinueState.NoState
        return SavedInputData.SavedUsernameData(
            savedUsernameInputState,
            savedUsernameFormError,
            savedUsername
        )
    }

    private fun getSavedPasswordData(): SavedInputData.SavedPasswordData {
        val savedPassword = savedStateHandle.get<String>(PASSWORD_KEY)
        val savedPasswordFormError = savedStateHandle.get<String>(PASSWORD_STATE_ERROR_KEY)
        return SavedInputData.SavedPasswordData(savedPasswordFormError, savedPassword)
    }

    /**
     * A FormException with a non-null error set overwrites all three error keys, so a field
     * without an error clears any earlier message. AccountAlreadyExistException marks the email
     * state, which keeps continue disabled until the email is edited. Other failures change
     * nothing here.
     */
    private fun saveFormErrorIfAny(result: CreateAccountWithCodeException) {
        when {
            result is CreateAccountWithCodeException.FormException && result.errors.isNotNull() -> {
                savedStateHandle[EMAIL_STATE_ERROR_KEY] = result.errors?.email
                savedStateHandle[USERNAME_STATE_ERROR_KEY] = result.errors?.pseudo
                savedStateHandle[PASSWORD_STATE_ERROR_KEY] = result.errors?.password
            }
            result is CreateAccountWithCodeException.AccountAlreadyExistException -> {
                savedStateHandle[EMAIL_INPUT_STATE] = ContinueState.EmailError.AccountAlreadyExists
            }
            else -> {}
        }
    }

    /**
     * Each tracker field is overwritten only when its key holds a value, so a fresh handle leaves
     * the tracker as injected.
     */
    private fun restoreTrackingDataIfAny() {
        val loginCaller = savedStateHandle.get<LoginCaller>(LOGIN_CALLER_KEY)
        val accountCreationType = savedStateHandle.get<AccountCreationTracker.AccountCreationType?>(ACCOUNT_TYPE_KEY)
        loginCaller?.let { accountCreationTracker.loginCaller = it }
        accountCreationType?.let { accountCreationTracker.accountCreationType = it }
    }

    /**
     * Outcome of account creation; Success carries the data whose ids were stored in the handle.
     */
    sealed class CreateAccountWithCodeEvent : Parcelable {
        @Parcelize
        data class Success(val createAccountWithCode: CreateAccountWithCode) : CreateAccountWithCodeEvent()
        @Parcelize
        data class Failure(val failure: CreateAccountWithCodeException) : CreateAccountWithCodeEvent()
    }

    sealed class ValidateAccountEvent : Parcelable {
        @Parcelize
        data class Failure(val failure: CreateAccountWithCodeException) : ValidateAccountEvent()
    }

    sealed class AuthorizeAndStoreTokensEvent : Parcelable {
        @Parcelize
        object NoSecureLoginCookie : AuthorizeAndStoreTokensEvent()
        @Parcelize
        data class Success(val isUserConnected: Boolean) : AuthorizeAndStoreTokensEvent()
        @Parcelize
        data class Failure(val failure: AuthorizerError) : AuthorizeAndStoreTokensEvent()
    }

    /**
     * Snapshot written by onSaveInstanceState; the all-default instance is the initial value of
     * savedInputData.
     */
    @Parcelize
    data class SavedInputData(
        val savedEmailData: SavedEmailData = SavedEmailData(),
        val savedUsernameData: SavedUsernameData = SavedUsernameData(),
        val savedPasswordData: SavedPasswordData = SavedPasswordData(),
    ) : Parcelable {
        @Parcelize
        data class SavedEmailData(
            val continueState: ContinueState = ContinueState.NoState,
            val emailFormError: String? = null,
            val email: String? = null,
        ) : Parcelable

        @Parcelize
        data class SavedUsernameData(
            val continueState: ContinueState = ContinueState.NoState,
            val usernameFormError: String? = null,
            val username: String? = null,
        ) : Parcelable

        @Parcelize
        data class SavedPasswordData(
            val passwordFormError: String? = null,
            val password: String? = null,
        ) : Parcelable
    }

    /**
     * One type shared by the continue button, the loading indicator and both input states, each
     * using its own subset of values.
     */
    sealed class ContinueState : Parcelable {
        @Parcelize
        object NoState : ContinueState()

        @Parcelize
        object Loading : ContinueState()

        @Parcelize
        object CanContinue : ContinueState()

        @Parcelize
        object PasswordError : ContinueState()

        @Parcelize
        object Enabled : ContinueState()

        @Parcelize
        object Disabled : ContinueState()

        sealed class EmailError : ContinueState() {
            @Parcelize
            object InvalidEmail : EmailError()

            @Parcelize
            object AccountAlreadyExists : EmailError()
        }

        sealed class UsernameError : ContinueState() {
            @Parcelize
            object Invalid : UsernameError()

            @Parcelize
            object TooShort : UsernameError()

            @Parcelize
            object TooLong : UsernameError()
        }
    }

    sealed class OnPostAuthentEvent : Parcelable {
        @Parcelize
        data class Success(val isUserConnected: Boolean) : OnPostAuthentEvent()
        @Parcelize
        object Failure : OnPostAuthentEvent()
    }

    /**
     * The keys below address entries in the SavedStateHandle.
     */
    companion object {
        @VisibleForTesting
        const val CONTINUE_STATE_KEY = "saved_state:continue_state"
        private const val LOADING_STATE_KEY = "saved_state:loading_state"
        private const val SAVED_INPUT_DATA_KEY = "saved_state:saved_input_data"
        const val EMAIL_KEY = "saved_state:email"
        const val USERNAME_KEY = "saved_state:username"
        const val PASSWORD_KEY = "saved_state:password"
        @VisibleForTesting
        const val PASSWORD_VALID_STATE_KEY = "saved_state:password_valid_state"

        @VisibleForTesting
        const val REQUEST_ID_STATE_KEY = "saved_state:request_id"
        @VisibleForTesting
        const val CLIENT_ID_STATE_KEY = "saved_state:client_id"

        private const val USERNAME_STATE_ERROR_KEY = "saved_state:username_form_error"
        private const val PASSWORD_STATE_ERROR_KEY = "saved_state:password_form_error"
        private const val EMAIL_STATE_ERROR_KEY = "saved_state:email_form_error"

        @VisibleForTesting
        const val USERNAME_INPUT_STATE = "saved_state:username_input_state"
        @VisibleForTesting
        const val EMAIL_INPUT_STATE = "saved_state:email_input_state"

        @VisibleForTesting
        const val LOGIN_CALLER_KEY = "saved_state:login_caller"
        @VisibleForTesting
        const val ACCOUNT_TYPE_KEY = "saved_state:account_type"

        /**
         * Inclusive lower bound used by onUsernameChanged.
         */
        @VisibleForTesting
        val USERNAME_MIN_LENGTH = 2
        /**
         * Inclusive upper bound used by onUsernameChanged.
         */
        @VisibleForTesting
        val USERNAME_MAX_LENGTH = 50
    }
}
