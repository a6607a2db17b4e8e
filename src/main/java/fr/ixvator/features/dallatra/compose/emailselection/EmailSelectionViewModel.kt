/*
 * Runs an email-entry screen. Each typed address passes through a string flow whose collector
 * re-checks it and clears the inline error. Two actions start either an account-creation request
 * or an email-code check on viewModelScope. All UI state is stored in SavedStateHandle under one
 * key: state is read back from there as a StateFlow, and every change goes through updateState.
 * Each action sets isLoading before it launches, and its result callback turns the use-case
 * outcome into isEnabled, an inline Error and a one-shot Event, which the UI clears through
 * onEventConsumed.
 */
package fr.ixvator.features.dallatra.compose.emailselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionState.Error
import fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionState.Event
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackSuccess
import fr.ixvator.usecases.credentialspart.CredentialsPartUseCase
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class EmailSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val credentialsUseCase: CredentialsUseCase,
    private val credentialsPartUseCase: CredentialsPartUseCase,
    private val emailCheckerHandler: EmailCheckerHandler
) : ViewModel() {

    /**
     * Read-only view of the saved entry; writes go through updateState, which stores into the same
     * key, so collectors see each change.
     */
    val state = savedStateHandle.getStateFlow(
        key = EMAIL_SELECTION_STATE_HANDLE_KEY,
        initialValue = EmailSelectionState.DEFAULT
    )
    /**
     * Starts empty, and a StateFlow emits its current value to a new collector, so the collector
     * below runs once at startup with "", computing isEnabled for an empty address and resetting
     * error even on a restored screen.
     */
    private val emailProcessor = MutableStateFlow("")

    init {
        // A new instance has no request in flight, so a loading flag restored from saved state
        // is stale.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))
        // Any error from an earlier request is cleared on each new emitted address, because it no
        // longer describes the current input.
        emailProcessor.onEach { email ->
            updateState(
                state.value.copy(
                    isEnabled = emailCheckerHandler(email),
                    error = Error.None
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the loading flag when the model is finished for good; a restored screen is cleared in
     * init.
     */
    override fun onCleared() {
        updateState(state.value.copy(isLoading = false))
    }

    fun onEmailChanged(email: String) {
        // StateFlow skips a value equal to the current one, so setting the same address again
        // neither re-checks it nor clears the error.
        emailProcessor.value = email
    }

    fun onEventConsumed() {
        // Events are one-shot; without this reset, the saved event would still be in state after
        // recreation and would be handled again.
        updateState(state.value.copy(event = Event.None))
    }

    fun initAccountCreation(
        email: String,
        isPartnerContactAllowed: Boolean,
        sponsorshipCode: String?
    ) {
        // Set synchronously, before the coroutine starts, so the UI shows loading as soon as the
        // call returns.
        updateState(state.value.copy(isLoading = true))

        viewModelScope.launch {
            credentialsPartUseCase.initPartAccountCreation(
                email = email,
                isPartnerContactAllowed = isPartnerContactAllowed,
                sponsorshipCode = sponsorshipCode
            ).onSuccess(::updateStateFromInitSuccess)
                .onFailure(::updateStateFromInitFailure)
        }
    }

    fun certifyEmail(requestId: String, challenge: String) {
        updateState(state.value.copy(isLoading = true))

        viewModelScope.launch {
            credentialsUseCase.emailCodeCallback(
                authRequestId = requestId,
                challenge = challenge
            ).onSuccess(::updateStateFromEmailCodeCallbackSuccess)
                .onFailure(::updateStateFromEmailCodeCallbackFailure)
        }
    }

    private fun updateStateFromInitSuccess(initSuccess: InitSuccess) {
        updateState(
            state.value.copy(
                isLoading = false,
                isEnabled = true,
                event = Event.InitSuccess(
                    clientId = initSuccess.clientId,
                    requestId = initSuccess.requestId,
                    credentialId = initSuccess.credentialId
                )
            )
        )
    }

    private fun updateStateFromInitFailure(initFailure: InitFailure) {
        // Disabled only for failures that retrying the same input cannot fix: a bad format, an
        // existing email, or rate limiting. Example: Network gives isEnabled true, Error.None and
        // Event.NetworkError; EmailAlreadyExists gives false, Error.EmailAlreadyExists and
        // Event.None.
        val isEnabled = initFailure !is InitFailure.BadEmailFormat &&
            initFailure !is InitFailure.TooManyRequest &&
            initFailure !is InitFailure.EmailAlreadyExists

        // Input-related failures are shown inline, while the others become events below, so every
        // failure sets exactly one of the two.
        val error: Error = when (initFailure) {
            is InitFailure.BadEmailFormat -> Error.BadEmailFormat
            is InitFailure.EmailAlreadyExists -> Error.EmailAlreadyExists
            // Will be handled with events
            is InitFailure.Network,
            is InitFailure.Technical,
            is InitFailure.AccountCreationUnavailable,
            is InitFailure.TooManyRequest -> Error.None
        }

        val event: Event = when (initFailure) {
            is InitFailure.Network -> Event.NetworkError
            is InitFailure.Technical,
            is InitFailure.AccountCreationUnavailable -> Event.TechnicalError
            // Will be handled with errors
            is InitFailure.BadEmailFormat,
            is InitFailure.EmailAlreadyExists -> Event.None
            is InitFailure.TooManyRequest -> Event.TooManyRequestsError
        }

        // Builds a new state instead of copying, so a stale event or error from earlier cannot
        // survive; any field not passed here takes its default.
        updateState(
            EmailSelectionState(
                isLoading = false,
                isEnabled = isEnabled,
                error = error,
                event = event
            )
        )
    }

    private fun updateStateFromEmailCodeCallbackSuccess(emailCodeCallbackSuccess: EmailCodeCallbackSuccess) {
        // Copies the current state, so the existing error value is kept alongside the
        // EmailCertified event.
        updateState(
            state.value.copy(
                isLoading = false,
                isEnabled = true,
                event = Event.EmailCertified
            )
        )
    }

    private fun updateStateFromEmailCodeCallbackFailure(emailCodeCallbackFailure: EmailCodeCallbackFailure) {
        // Unlike init failures, none of these is tied to the input, so the error is always None
        // and only rate limiting disables the button.
        updateState(
            state.value.copy(
                isLoading = false,
                isEnabled = emailCodeCallbackFailure !is EmailCodeCallbackFailure.TooManyRequest,
                error = Error.None,
                event = when (emailCodeCallbackFailure) {
                    is EmailCodeCallbackFailure.Network -> Event.NetworkError
                    is EmailCodeCallbackFailure.Technical -> Event.TechnicalError
                    is EmailCodeCallbackFailure.TooManyRequest -> Event.TooManyRequestsError
                }
            )
        )
    }

    /**
     * The only writer of state; the value is stored in the handle, so it must be of a type
     * SavedStateHandle can save.
     */
    private fun updateState(state: EmailSelectionState) {
        savedStateHandle[EMAIL_SELECTION_STATE_HANDLE_KEY] = state
    }

    internal companion object {
        /**
         * Must stay the same as the key read in state, or updates would not reach the exposed
         * flow.
         */
        private const val EMAIL_SELECTION_STATE_HANDLE_KEY = "handle:emailSelectionState"
    }
}
