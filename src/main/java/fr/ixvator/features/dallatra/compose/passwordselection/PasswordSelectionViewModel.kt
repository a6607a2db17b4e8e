/*
 * Runs a password-selection screen whose UI state lives in the SavedStateHandle, so the state
 * survives process recreation. Two private flows, the typed password and its check result, are
 * combined to decide whether submitting is enabled. Submitting calls initPassword and maps the
 * outcome onto the loading flag, submit enablement, the inline error and a one-shot event. The
 * screen clears that event with onEventConsumed.
 */
package fr.ixvator.features.dallatra.compose.passwordselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionState.Error
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionState.Event
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val credentialsUseCase: CredentialsUseCase
) : ViewModel() {

    /**
     * Emits whatever is stored under STATE_HANDLE_KEY, or DEFAULT when nothing is stored;
     * updateState writes to the same key, so every write reaches collectors here.
     */
    val state: StateFlow<PasswordSelectionState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = PasswordSelectionState.DEFAULT
    )

    private val passwordProcessor = MutableStateFlow("")
    /**
     * Starts as Invalid, so submitting stays disabled until a check result is reported.
     */
    private val passwordCheckResultProcessor = MutableStateFlow(VerifyPasswordState.PasswordCheckResult.Invalid)

    init {
        // A new instance has no request in flight, so a loading flag restored from saved state
        // is stale.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))
        // Submitting is allowed for a valid password, or for a non-empty one whose check result is unknown
        combine(passwordProcessor, passwordCheckResultProcessor) { password, result ->
            updateState(
                state.value.copy(
                    isSubmitEnabled = when (result) {
                        VerifyPasswordState.PasswordCheckResult.Valid -> true
                        // For example, Unknown with "" gives false and Unknown with "abc" gives
                        // true; every recomputation also clears any earlier BadPasswordFormat
                        // error.
                        VerifyPasswordState.PasswordCheckResult.Unknown -> password.isNotEmpty()
                        else -> false
                    },
                    error = PasswordSelectionState.Error.None
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Writes isLoading = false into saved state, so a state restored later is not stuck showing
     * progress.
     */
    override fun onCleared() {
        updateState(state.value.copy(isLoading = false))
    }

    fun onEventConsumed() = updateState(state.value.copy(event = Event.None))

    fun onPasswordChanged(newPassword: String) {
        // Only a real change of text resets the result; resending the same text keeps a Valid
        // result.
        if (newPassword != passwordProcessor.value) {
            // Resetting before the new text is stored keeps a Valid result for the old text from
            // enabling submit for the new one.
            passwordCheckResultProcessor.value = VerifyPasswordState.PasswordCheckResult.Invalid
        }
        passwordProcessor.value = newPassword
    }

    fun onPasswordCheckResult(checkResult: VerifyPasswordState.PasswordCheckResult) {
        passwordCheckResultProcessor.value = checkResult
    }

    /**
     * Uses the password passed in, not the one held in passwordProcessor; the loading flag is set
     * before the request is launched.
     */
    fun onFormSubmitted(password: String, credentialId: String) {
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            val result = credentialsUseCase.initPassword(password, credentialId)
            // A result matches at most one of these two checks, so exactly one handler runs per
            // request.
            if (result is ResultOf.Failure) handleSubmitPasswordFailure(result.value)
            if (result is ResultOf.Success) handleSubmitPasswordSuccess(result.value)
        }
    }

    /**
     * BadPasswordFormat disables submit and shows the inline error with no event; TooManyRequest
     * disables submit and sends an event; Network and Technical leave submit enabled and send
     * their events. Each when is exhaustive, so a new failure type must be mapped in all three
     * before this compiles.
     */
    fun handleSubmitPasswordFailure(result: InitPasswordFailure) {
        updateState(
            state.value.copy(
                isLoading = false,
                isSubmitEnabled = when (result) {
                    is InitPasswordFailure.BadPasswordFormat -> false
                    is InitPasswordFailure.TooManyRequest -> false
                    is InitPasswordFailure.Network -> true
                    is InitPasswordFailure.Technical -> true
                },
                error = when (result) {
                    is InitPasswordFailure.BadPasswordFormat -> Error.BadPasswordFormat
                    is InitPasswordFailure.TooManyRequest -> Error.None
                    is InitPasswordFailure.Network -> Error.None
                    is InitPasswordFailure.Technical -> Error.None
                },
                event = when (result) {
                    is InitPasswordFailure.BadPasswordFormat -> Event.None
                    is InitPasswordFailure.Network -> Event.NetworkError
                    is InitPasswordFailure.Technical -> Event.TechnicalError
                    is InitPasswordFailure.TooManyRequest -> Event.TooManyRequestsError
                }
            )
        )
    }

    /**
     * Only the loading flag and the event change; submit enablement and the error keep their
     * current values.
     */
    fun handleSubmitPasswordSuccess(result: InitPasswordSuccess) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = Event.PasswordSuccess
            )
        )
    }

    /**
     * Each call replaces the whole stored state, so callers build it by copying state.value.
     */
    fun updateState(state: PasswordSelectionState) {
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    companion object {
        const val STATE_HANDLE_KEY = "handle:passwordSelectionState"
    }
}
