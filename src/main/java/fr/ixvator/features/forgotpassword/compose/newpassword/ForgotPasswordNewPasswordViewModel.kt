/*
 * Drives the new-password step of a password reset, keeping the whole screen state in
 * SavedStateHandle so it survives process death, and exposing it as a StateFlow. Typed text and
 * the result of a password check feed two MutableStateFlows, and their combination recomputes
 * whether submit is enabled and clears the error. Submitting sets isLoading, calls the use case in
 * viewModelScope, and maps success or each failure kind to an error field or a one-shot event. The
 * screen acknowledges events with onEventConsumed, and every write goes through updateState.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordState.Event.NetworkError
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordState.Event.None
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordState.Event.TechnicalError
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordState.Event.TooManyAttemptsError
import fr.ixvator.features.forgotpassword.tracker.TrackerHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase
import fr.ixvator.usecases.forgotpassword.entities.UpdatePassword
import fr.ixvator.usecases.forgotpassword.entities.UpdatePassword.SuccessWithLoginCookie
import fr.ixvator.usecases.forgotpassword.entities.UpdatePasswordFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class ForgotPasswordNewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val tracker: TrackerHandler
) : ViewModel() {

    /**
     * Read back from the SavedStateHandle, so each copy in this class starts from the last written
     * value; DEFAULT is used only when nothing is stored under the key.
     */
    val state: StateFlow<ForgotPasswordNewPasswordState> = savedStateHandle
        .getStateFlow(STATE_HANDLE_KEY, ForgotPasswordNewPasswordState.DEFAULT)

    private val newPasswordProcessor = MutableStateFlow("")
    /**
     * Starting at Invalid keeps submit disabled until a check reports Valid, or Unknown with
     * non-empty text.
     */
    private val passwordCheckResultProcessor = MutableStateFlow<VerifyPasswordState.PasswordCheckResult>(
        PasswordCheckResult.Invalid
    )

    /**
     * Both sources are StateFlows that already hold values, so the first emission happens as soon
     * as the flow is launched and already clears any restored error. For example, "abc" with
     * Unknown enables submit, while "" with Unknown does not.
     */
    private val stateProcessor: Flow<Unit> = newPasswordProcessor
        .combine(passwordCheckResultProcessor) { newPassword, checkResult ->
            updateState(
                state.value.copy(
                    error = ForgotPasswordNewPasswordState.Error.None, // Any input change clears the error
                    isSubmitEnabled =
                    // Correct password can always be submitted
                    checkResult == PasswordCheckResult.Valid
                        // For unchecked password we allow submit only if pwd is not empty
                        || (checkResult == PasswordCheckResult.Unknown && newPassword.isNotEmpty())
                )
            )
        }

    init {
        // A new instance has no request in flight, so a loading flag restored from saved state is cleared.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))

        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        stateProcessor.launchIn(viewModelScope)
    }

    /**
     * Clears isLoading when the ViewModel is cleared; a loading flag restored after process death
     * is cleared in init.
     */
    override fun onCleared() {
        // Reset isLoading to false when the screen is left
        updateState(state.value.copy(isLoading = false))
    }

    /**
     *  Clears the event once it has been handled.
     */
    fun onEventConsumed() {
        // Only the event is reset, so the same event is not handled twice when the state is
        // collected again.
        updateState(state.value.copy(event = None))
    }

    fun onPasswordChanged(password: String) {
        // Only a real change resets the check, so sending "abc" again keeps an earlier Valid
        // result. The reset happens before the new text is stored.
        if (password != newPasswordProcessor.value) {
            // If the password is different from the last one to be validated the result is Invalid
            passwordCheckResultProcessor.value = PasswordCheckResult.Invalid
        }
        newPasswordProcessor.value = password
    }

    fun onPasswordCheckResult(checkResult: PasswordCheckResult) {
        // MutableStateFlow ignores a value equal to the current one, so repeating the same result
        // does not rerun the combine.
        passwordCheckResultProcessor.value = checkResult
    }

    /**
     * The password is passed in and not read from newPasswordProcessor.
     */
    fun submitPassword(password: String, requestId: String, challenge: String) {
        // Set before the coroutine starts, so the loading state is visible before the request
        // runs.
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            when (val result = forgotPasswordUseCase.updatePassword(requestId, challenge, password)) {
                is ResultOf.Success -> handlePasswordUpdateSuccess(result.value)
                is ResultOf.Failure -> handlePasswordFailure(result.value)
            }
        }
    }

    /**
     * Only SuccessWithLoginCookie carries a cookie, so any other UpdatePassword result gives a
     * null cookie. isSubmitEnabled is left as it was.
     */
    private fun handlePasswordUpdateSuccess(newLoginData: UpdatePassword) {
        updateState(
            state.value.copy(
                isLoading = false,
                event = PasswordUpdateSuccess(
                    secureLoginCookie = (newLoginData as? SuccessWithLoginCookie)?.secureLoginCookie
                )
            )
        )
    }

    /**
     * Each failure becomes an inline error or a dialog event. SamePassword gives an error, no
     * event and disabled submit. Network gives NetworkError, no error and enabled submit.
     * TooManyAttempts gives its event and disabled submit.
     */
    private fun handlePasswordFailure(updatePasswordFailure: UpdatePasswordFailure) {
        // Only these two kinds leave submit enabled after a failure.
        val isEitherNetworkOrTechnicalFailure = updatePasswordFailure is UpdatePasswordFailure.Network ||
            updatePasswordFailure is UpdatePasswordFailure.Technical

        val updatedError = when (updatePasswordFailure) {
            UpdatePasswordFailure.SamePassword -> ForgotPasswordNewPasswordState.Error.SamePassword
            UpdatePasswordFailure.InvalidPassword -> ForgotPasswordNewPasswordState.Error.InvalidPassword
            UpdatePasswordFailure.Network,
            UpdatePasswordFailure.Technical,
            UpdatePasswordFailure.TooManyAttempts -> ForgotPasswordNewPasswordState.Error.None
        }
        val openDialog = when (updatePasswordFailure) {
            UpdatePasswordFailure.Network -> NetworkError
            UpdatePasswordFailure.Technical -> TechnicalError
            UpdatePasswordFailure.TooManyAttempts -> TooManyAttemptsError
            UpdatePasswordFailure.SamePassword,
            UpdatePasswordFailure.InvalidPassword -> None
        }
        updateState(
            state.value.copy(
                isLoading = false,
                isSubmitEnabled = isEitherNetworkOrTechnicalFailure,
                error = updatedError,
                event = openDialog
            )
        )
    }

    private fun updateState(newState: ForgotPasswordNewPasswordState) {
        // Replaces the whole state under one key, and the value is then emitted through the state
        // flow.
        savedStateHandle[STATE_HANDLE_KEY] = newState
    }

    private companion object {
        /**
         * Shared by getStateFlow and updateState. Changing it means a state saved under the old
         * key is not restored.
         */
        const val STATE_HANDLE_KEY = "state:handle"
    }
}
