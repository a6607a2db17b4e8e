/*
 * Runs the new-password step of a forgot-password flow and keeps a ForgotPasswordNewPasswordState
 * in the SavedStateHandle, exposed as a StateFlow. Password text and check results come in through
 * onPasswordChanged and onPasswordCheckResult and feed two MutableStateFlows. Their combination
 * decides whether submit is enabled. submitPassword sets a loading flag, calls the use case in
 * viewModelScope and turns the result into a one-shot event or a field error. The UI calls
 * onEventConsumed after handling an event so the event is not delivered again. Every write goes
 * through updateState, so the state survives process recreation.
 */
package fr.ixvator.features.forgotpassword.newpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase
import fr.ixvator.usecases.forgotpassword.entities.UpdatePassword
import fr.ixvator.usecases.forgotpassword.entities.UpdatePasswordFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordNewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {

    /**
     * Reads the saved value under STATE_HANDLE_KEY and falls back to DEFAULT when nothing is
     * stored; each updateState call pushes a new value through this flow.
     */
    val state: StateFlow<ForgotPasswordNewPasswordState> =
        savedStateHandle.getStateFlow(STATE_HANDLE_KEY, ForgotPasswordNewPasswordState.DEFAULT)

    private val newPasswordProcessor = MutableStateFlow("")
    private val passwordCheckResultProcessor = MutableStateFlow<PasswordCheckResult>(PasswordCheckResult.Invalid)

    /**
     * Submit is enabled for Valid, or for Unknown with non-empty text: Unknown with "" gives
     * false, and Invalid always gives false. Every emission also resets error to None, so a field
     * error from a failed submit disappears as soon as the text or check result changes. The first
     * emission uses "" and Invalid, which disables submit once the flow is launched.
     */
    private val stateProcessor = combine(newPasswordProcessor, passwordCheckResultProcessor) { password, passwordCheckResult ->
        val isValid = passwordCheckResult == PasswordCheckResult.Valid ||
            (passwordCheckResult == PasswordCheckResult.Unknown && password.isNotEmpty())

        // Starts from the current state so isLoading and event are kept.
        val state = state.value

        updateState(
            state.copy(
                isSubmitEnabled = isValid,
                error = ForgotPasswordNewPasswordState.Error.None
            )
        )
    }

    init {
        // A new instance has no request in flight, so a loading flag restored from saved state is cleared.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))

        // The collection lasts until viewModelScope is cancelled.
        stateProcessor.launchIn(viewModelScope)
    }

    /**
     * Clears isLoading in saved state when the view model is cleared; a loading flag restored
     * after process death is cleared in init.
     */
    override fun onCleared() {
        updateState(
            state.value.copy(
                isLoading = false
            )
        )
    }

    fun onEventConsumed() {
        updateState(
            state.value.copy(
                event = ForgotPasswordNewPasswordState.Event.None
            )
        )
    }

    fun onPasswordChanged(password: String) {
        // A new text drops any earlier Valid result, so submit stays disabled until a check result
        // for this text arrives. Setting the same text again keeps the result, and the StateFlow
        // skips the equal value.
        if (password != newPasswordProcessor.value) {
            passwordCheckResultProcessor.value = PasswordCheckResult.Invalid
        }

        newPasswordProcessor.value = password
    }

    fun onPasswordCheckResult(checkResult: PasswordCheckResult) {
        passwordCheckResultProcessor.value = checkResult
    }

    /**
     * Sends the password passed in here, not the one held in newPasswordProcessor.
     */
    fun submitPassword(password: String, requestId: String, challenge: String) {
        updateState(
            state.value.copy(
                isLoading = true
            )
        )

        viewModelScope.launch {
            forgotPasswordUseCase.updatePassword(
                requestId,
                challenge,
                password
            ).also { result ->
                if (result is ResultOf.Success) handlePasswordUpdateSuccess(result.value)
                // Success and failure are the only branches; isLoading is cleared in either
                // handler.
                if (result is ResultOf.Failure) handlePasswordFailure(result.value)
            }
        }
    }

    /**
     * The cookie is null unless the result is SuccessWithLoginCookie.
     */
    private fun handlePasswordUpdateSuccess(success: UpdatePassword) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess(
                    (success as? UpdatePassword.SuccessWithLoginCookie)?.secureLoginCookie
                )
            )
        )
    }

    private fun handlePasswordFailure(failure: UpdatePasswordFailure) {
        // Only network and technical failures leave submit enabled for a retry; too-many-attempts
        // and password-rule failures disable it until the combined flow emits again.
        val isNetworkOrTechnicalError = failure is UpdatePasswordFailure.Network || failure is UpdatePasswordFailure.Technical

        updateState(
            state.value.copy(
                isLoading = false,
                isSubmitEnabled = isNetworkOrTechnicalError,
                event = when (failure) {
                    is UpdatePasswordFailure.Network -> ForgotPasswordNewPasswordState.Event.NetworkError
                    is UpdatePasswordFailure.Technical -> ForgotPasswordNewPasswordState.Event.TechnicalError
                    is UpdatePasswordFailure.TooManyAttempts -> ForgotPasswordNewPasswordState.Event.TooManyAttemptsError
                    is UpdatePasswordFailure.SamePassword -> ForgotPasswordNewPasswordState.Event.None
                    is UpdatePasswordFailure.UnsafePassword -> ForgotPasswordNewPasswordState.Event.None
                    is UpdatePasswordFailure.InvalidPassword -> ForgotPasswordNewPasswordState.Event.None
                },
                error = when (failure) {
                    is UpdatePasswordFailure.SamePassword -> ForgotPasswordNewPasswordState.Error.SamePassword
                    is UpdatePasswordFailure.UnsafePassword -> ForgotPasswordNewPasswordState.Error.UnsafePassword
                    is UpdatePasswordFailure.InvalidPassword -> ForgotPasswordNewPasswordState.Error.InvalidPassword
                    is UpdatePasswordFailure.Technical -> ForgotPasswordNewPasswordState.Error.None
                    is UpdatePasswordFailure.Network -> ForgotPasswordNewPasswordState.Error.None
                    is UpdatePasswordFailure.TooManyAttempts -> ForgotPasswordNewPasswordState.Error.None
                }
            )
        )
    }

    private fun updateState(state: ForgotPasswordNewPasswordState) {
        // Storing under this key is what updates the state flow.
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    companion object {
        const val STATE_HANDLE_KEY = "state:handle"
    }
}
