/*
 * Drives a multi-step account sign-up flow. Form input is kept in the SavedStateHandle, and Step
 * values tell the screen to move between the email, password and phone-number steps. Three use
 * cases run in order: create the account, validate the creation, then authorize and store tokens.
 * Each one reports through its own event stream, emitting Loading first. Later calls read keys
 * written by earlier ones: createAccount needs the pseudo, email and partner flag saved by the two
 * go-to methods, and validateAccountCreation needs the client id saved after a successful
 * creation.
 */
package fr.ixvator.features.dallatra.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.dallatra.entities.CreateAccountWithCode
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.entities.ValidateAccount
import fr.ixvator.features.dallatra.utils.toFeatureCreateAccountWithCode
import fr.ixvator.features.dallatra.utils.toFeatureAuthorizerError
import fr.ixvator.features.dallatra.utils.toFeatureValidateAccount
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.toolbox.commonandroid.extensions.isNotNull
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.accountcreation.CreateAccountWithCodeUseCase
import fr.ixvator.usecases.accountcreation.ValidateAccountCreationUseCase
import fr.ixvator.usecases.authentication.AuthenticationUseCase
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import kotlinx.coroutines.launch

/**
 * Only the SavedStateHandle is supplied at creation time, through Factory; the use cases and token
 * provider come from the dependency graph.
 */
class DallaTraSplitProcessViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val createAccountWithCodeUseCase: CreateAccountWithCodeUseCase,
    private val validateAccountCreationUseCase: ValidateAccountCreationUseCase,
    private val authorizeAndStoreTokensUseCase: AuthorizeAndStoreTokensUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val tokenProvider: TokenProvider,
) : ViewModel() {
    /**
     * Carries the screen to show next; every Step carries the values needed to prefill that
     * screen.
     */
    private val _step = SingleLiveEvent<Step>()

    private val _createAccountWithCodeEvent = SingleLiveEvent<CreateAccountWithCodeEvent>()
    private val _validateAccountCreationEvent = SingleLiveEvent<ValidateAccountCreationEvent>()
    private val _authorizeAndStoreTokensEvent = SingleLiveEvent<AuthorizeAndStoreTokensEvent>()
    private val _postAuthFailureEvent = SingleLiveEvent<Unit>()

    val step: LiveData<Step>
        get() = _step
    val createAccountWithCodeEvent: LiveData<CreateAccountWithCodeEvent>
        get() = _createAccountWithCodeEvent
    val validateAccountCreationEvent: LiveData<ValidateAccountCreationEvent>
        get() = _validateAccountCreationEvent
    val authorizeAndStoreTokensEvent: LiveData<AuthorizeAndStoreTokensEvent>
        get() = _authorizeAndStoreTokensEvent
    val postAuthFailureEvent: LiveData<Unit>
        get() = _postAuthFailureEvent

    /**
     * The onXUpdated setters only persist the value, so it can be restored when a step is shown
     * again; they emit nothing.
     */
    fun onPseudoUpdated(pseudo: String?) {
        savedStateHandle[PSEUDO_KEY] = pseudo
    }

    fun onEmailUpdated(email: String?) {
        savedStateHandle[EMAIL_KEY] = email
    }

    fun onEmailStateUpdated(emailState: DallaTraSplitProcessEmailSelectionViewModel.EmailState) {
        savedStateHandle[EMAIL_STATE_KEY] = emailState
    }

    fun onPasswordUpdated(password: String?) {
        savedStateHandle[PASSWORD_KEY] = password
    }

    fun onPasswordStateUpdated(passwordState: DallaTraSplitProcessPasswordSelectionViewModel.PasswordState) {
        savedStateHandle[PASSWORD_STATE_KEY] = passwordState
    }

    fun onGetGoodDealsUpdated(getDeals: Boolean) {
        savedStateHandle[IS_PARTNER_CHECKED_KEY] = getDeals
    }

    /**
     * Saves the pseudo and emits Step.Email prefilled from anything stored earlier, such as when
     * returning from the password step. With nothing stored, the email is null, the partner flag
     * is false and the state is EmailState.None.
     */
    fun goToEmailSelection(pseudo: String) {
        savedStateHandle[PSEUDO_KEY] = pseudo
        _step.value = Step.Email(
            currentEmail = savedStateHandle[EMAIL_KEY],
            isPartnerChecked = savedStateHandle[IS_PARTNER_CHECKED_KEY] ?: false,
            currentEmailState = savedStateHandle[EMAIL_STATE_KEY]
                ?: DallaTraSplitProcessEmailSelectionViewModel.EmailState.None,
        )
    }

    /**
     * The email step's output is persisted before Step.Password is emitted, because createAccount
     * later requires these keys. A previously saved password and its state are restored,
     * defaulting to null and PasswordState.None.
     */
    fun goToPasswordSelection(
        email: String,
        isPartnerChecked: Boolean,
        emailState: DallaTraSplitProcessEmailSelectionViewModel.EmailState
    ) {
        savedStateHandle[EMAIL_KEY] = email
        savedStateHandle[EMAIL_STATE_KEY] = emailState
        savedStateHandle[IS_PARTNER_CHECKED_KEY] = isPartnerChecked
        _step.value = Step.Password(
            currentPassword = savedStateHandle[PASSWORD_KEY],
            currentPasswordState = savedStateHandle[PASSWORD_STATE_KEY]
                ?: DallaTraSplitProcessPasswordSelectionViewModel.PasswordState.None
        )
    }

    /**
     * Loading is emitted before anything else, then the password is saved so it can be restored if
     * the user comes back to this step. The email, pseudo and partner flag must already be in the
     * handle, which holds when goToEmailSelection and goToPasswordSelection have run first.
     */
    fun createAccount(password: String, passwordState: DallaTraSplitProcessPasswordSelectionViewModel.PasswordState) {
        _createAccountWithCodeEvent.value = CreateAccountWithCodeEvent.Loading
        savedStateHandle[PASSWORD_KEY] = password
        savedStateHandle[PASSWORD_STATE_KEY] = passwordState
        val email = savedStateHandle.requireString(EMAIL_KEY)
        val pseudo = savedStateHandle.requireString(PSEUDO_KEY)
        val isPartnerChecked = savedStateHandle.requireBoolean(IS_PARTNER_CHECKED_KEY)
        // The use-case result is mapped to feature types. On success the client id is stored; on
        // failure the saved email state may change before the Failure event is emitted.
        viewModelScope.launch {
            val result = createAccountWithCodeUseCase(
                email,
                pseudo,
                password,
                isPartnerChecked,
            ).toFeatureCreateAccountWithCode()
            when (result) {
                is ResultOf.Success -> createAccountSuccess(success = result.value)
                is ResultOf.Failure -> createAccountFailure(failure = result.value)
            }
        }
    }

    /**
     * Reads the client id stored by createAccountSuccess, so this must follow a successful
     * createAccount.
     */
    fun validateAccountCreation(challenge: String, requestId: String) {
        _validateAccountCreationEvent.value = ValidateAccountCreationEvent.Loading
        val clientId = savedStateHandle.requireString(CLIENT_ID_KEY)
        viewModelScope.launch {
            val result = validateAccountCreationUseCase(
                challenge,
                requestId,
                clientId
            ).toFeatureValidateAccount()
            when (result) {
                is ResultOf.Success -> handleValidateSuccess(validateAccount = result.value)
                is ResultOf.Failure -> handleValidateFailure(exception = result.value)
            }
        }
    }

    /**
     * Emits Loading, then reports the use-case outcome through authorizeAndStoreTokensEvent.
     */
    fun authorizeAndStoreTokens(secureLogin: String) {
        _authorizeAndStoreTokensEvent.value = AuthorizeAndStoreTokensEvent.Loading
        viewModelScope.launch {
            val result = authorizeAndStoreTokensUseCase(secureLogin)
            when (result) {
                is ResultOf.Success -> handleAuthorizeAndStoreSuccess(success = result.value)
                is ResultOf.Failure -> handleAuthorizeAndStoreFailure(error = result.value)
            }
        }
    }

    /**
     * On false, the session is logged out and postAuthFailureEvent fires with no payload. On true,
     * the flow moves to the phone-number step with no stored number, and isUserConnected is true
     * only when the token provider returns a non-null access token.
     */
    fun onPostAuthentResult(result: Boolean) {
        if (!result) {
            authenticationUseCase.logOut()
            _postAuthFailureEvent.call()
        } else {
            _step.value = Step.PhoneNumber(
                currentPhoneNumber = null,
                isUserConnected = tokenProvider.getAccessToken().isNotNull()
            )
        }
    }

    fun formException(
        @Suppress("UNUSED_PARAMETER") exception: CreateAccountWithCodeException.FormException
    ): Nothing = TODO(
        "Not handle for this P.O.C, once every screen has its endpoint, then this should be removed."
    )

    /**
     * Logs out when the flow is left before it completes.
     */
    fun onProcessEndedEarly() {
        authenticationUseCase.logOut()
    }

    /**
     * The client id is saved here because validateAccountCreation reads it from the handle rather
     * than taking it as a parameter.
     */
    private fun createAccountSuccess(success: CreateAccountWithCode) {
        savedStateHandle[CLIENT_ID_KEY] = success.clientId
        _createAccountWithCodeEvent.value = CreateAccountWithCodeEvent.Success(success)
    }

    /**
     * When the failure equals AccountAlreadyExistException, the stored email state becomes
     * EmailAlreadyInUse, so a later goToEmailSelection prefills the email screen with that state.
     * The Failure event is emitted in every case.
     */
    private fun createAccountFailure(failure: CreateAccountWithCodeException) {
        if (failure == CreateAccountWithCodeException.AccountAlreadyExistException) {
            savedStateHandle[EMAIL_STATE_KEY] = DallaTraSplitProcessEmailSelectionViewModel.EmailState.EmailAlreadyInUse
        }
        _createAccountWithCodeEvent.value = CreateAccountWithCodeEvent.Failure(failure)
    }

    private fun handleValidateSuccess(validateAccount: ValidateAccount) {
        val secureLoginCookie = validateAccount.secureLoginCookie
        _validateAccountCreationEvent.value =
            if (secureLoginCookie.isNullOrEmpty())
                ValidateAccountCreationEvent.NoSecureLoginCookie
            else ValidateAccountCreationEvent.Success(secureLoginCookie)
    }

    private fun handleValidateFailure(exception: CreateAccountWithCodeException) {
        _validateAccountCreationEvent.value = ValidateAccountCreationEvent.Failure(exception)
    }

    /**
     * Records under IS_USER_CONNECTED_KEY whether an access token is now available, then emits
     * Success.
     */
    private fun handleAuthorizeAndStoreSuccess(success: Unit) {
        savedStateHandle[IS_USER_CONNECTED_KEY] = tokenProvider.getAccessToken().isNotNull()
        _authorizeAndStoreTokensEvent.value = AuthorizeAndStoreTokensEvent.Success
    }

    /**
     * Converts the use-case AuthorizerError into the feature-level error before emitting it.
     */
    private fun handleAuthorizeAndStoreFailure(error: AuthorizerError) {
        _authorizeAndStoreTokensEvent.value = AuthorizeAndStoreTokensEvent.Failure(error.toFeatureAuthorizerError())
    }

    /**
     * number is the step's position in the flow: Email is 2, Password is 3 and PhoneNumber is 4.
     */
    sealed class Step(val number: Int) {
        data class Email(
            val currentEmail: String?,
            val isPartnerChecked: Boolean,
            val currentEmailState: DallaTraSplitProcessEmailSelectionViewModel.EmailState
        ) : Step(2)
        data class Password(
            val currentPassword: String?,
            val currentPasswordState: DallaTraSplitProcessPasswordSelectionViewModel.PasswordState
        ) : Step(3)
        data class PhoneNumber(
            val currentPhoneNumber: String?,
            val isUserConnected: Boolean
        ) : Step(4)
    }

    sealed class CreateAccountWithCodeEvent {
        object Loading : CreateAccountWithCodeEvent()
        data class Success(val createAccountWithCode: CreateAccountWithCode) :
            CreateAccountWithCodeEvent()
        data class Failure(val failure: CreateAccountWithCodeException) :
            CreateAccountWithCodeEvent()
    }

    sealed class ValidateAccountCreationEvent {
        object Loading : ValidateAccountCreationEvent()
        data class Success(val secureLogin: String) : ValidateAccountCreationEvent()
        object NoSecureLoginCookie : ValidateAccountCreationEvent()
        data class Failure(val failure: CreateAccountWithCodeException) :
            ValidateAccountCreationEvent()
    }

    /**
     * Failure holds the feature-level AuthorizerError, written with its full name because the
     * use-case AuthorizerError is also imported here.
     */
    sealed class AuthorizeAndStoreTokensEvent {
        object Loading : AuthorizeAndStoreTokensEvent()
        object Success : AuthorizeAndStoreTokensEvent()
        data class Failure(val failure: fr.ixvator.features.dallatra.entities.AuthorizerError) :
            AuthorizeAndStoreTokensEvent()
    }

    /**
     * Used by the injection framework to build the ViewModel with a caller-provided
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): DallaTraSplitProcessViewModel
    }

    /**
     * Keys into the SavedStateHandle, visible to tests so they can seed or inspect the stored
     * values.
     */
    companion object {
        @VisibleForTesting
        internal val PSEUDO_KEY: String = "handle:pseudo"

        @VisibleForTesting
        internal val EMAIL_KEY: String = "handle:email"

        @VisibleForTesting
        internal val EMAIL_STATE_KEY: String = "handle:emailStateKey"

        @VisibleForTesting
        internal val PASSWORD_KEY: String = "handle:password"

        @VisibleForTesting
        internal val PASSWORD_STATE_KEY: String =
            "handle:passwordState"

        @VisibleForTesting
        internal val CLIENT_ID_KEY: String = "handle:clientId"

        @VisibleForTesting
        internal val IS_USER_CONNECTED_KEY: String =
            "handle:isUserConnected"

        @VisibleForTesting
        internal val IS_PARTNER_CHECKED_KEY: String = "handle:isPartnerChecked"
    }
}
