/*
 * Holds the new-password screen state for a blocked account. The typed text and its validity live
 * in a SavedStateHandle, while one-shot outcomes go through a SingleLiveEvent. Typing calls
 * onPasswordChanged, which stores the text and resets validity. A later onPasswordVerified
 * combines that stored text with an outside check result to mark it valid or invalid.
 * updatePassword then calls the forgot-password use case and emits a loading event, then a success
 * or error event; some failures also rewrite the password state with an error label.
 */
package fr.ixvator.features.login.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.PasswordEvent
import fr.ixvator.features.login.entities.PasswordState
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase
import fr.ixvator.usecases.forgotpassword.entities.UpdatePasswordFailure
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountBlockedNewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {

    /**
     * Each read returns the handle's LiveData for this key, which starts at InvalidPassword(0)
     * only when the key holds no value yet.
     */
    val passwordState: LiveData<PasswordState>
        get() = savedStateHandle.getLiveData(
            PASSWORD_STATE_HANDLE_KEY,
            PasswordState.InvalidPassword(0)
        )

    /**
     * Only this class can emit, because outside code sees it just as read-only LiveData.
     */
    private val _passwordEvent = SingleLiveEvent<PasswordEvent>()
    val passwordEvent: LiveData<PasswordEvent>
        get() = _passwordEvent

    /**
     * With both keys reset, a later onPasswordVerified reads no stored text and cannot report it
     * valid through the Unknown branch.
     */
    fun clearState() {
        savedStateHandle[CURRENT_PASSWORD_HANDLE_KEY] = null
        savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = PasswordState.InvalidPassword(0)
    }

    /**
     * Validity is reset before the new text is stored, so the screen shows invalid until
     * onPasswordVerified runs for this text.
     */
    fun onPasswordChanged(password: String?) {
        savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = PasswordState.InvalidPassword(0)
        savedStateHandle[CURRENT_PASSWORD_HANDLE_KEY] = password
    }

    fun onPasswordVerified(checkResult: PasswordCheckResult) {
        // Reads the text saved by onPasswordChanged, or null if it was never set or was cleared.
        val password: String? = savedStateHandle[CURRENT_PASSWORD_HANDLE_KEY]

        // Example: stored "abc" with Unknown gives ValidPassword, while Invalid gives
        // InvalidPassword(0) whatever the text.
        savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = if (password.verifyPasswordState(checkResult)) {
            PasswordState.ValidPassword
        } else {
            PasswordState.InvalidPassword(0)
        }
    }

    fun updatePassword(
        password: String,
        requestId: String,
        challenge: String,
        secureLoginCookie: String
    ) {
        // Set synchronously before the coroutine starts, so loading always comes before the result
        // event.
        _passwordEvent.value = PasswordEvent.ShowLoading
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared. The cookie goes in as branch and is echoed back in Success along with
            // requestId and challenge.
            forgotPasswordUseCase
                .updatePassword(
                    requestId = requestId,
                    challenge = challenge,
                    newPassword = password,
                    branch = secureLoginCookie
                )
                .onSuccess {
                    _passwordEvent.value = PasswordEvent.Success(
                        requestId = requestId,
                        challenge = challenge,
                        branch = secureLoginCookie
                    )
                }
                .onFailure(::handleUpdatePasswordFailure)
        }
    }

    private fun handleUpdatePasswordFailure(failure: UpdatePasswordFailure) {
        // Network and technical errors only emit an event, and too many attempts also resets
        // validity. Bad-format and same-password failures hide loading and show their error
        // through the password state rather than a dedicated error event.
        when (failure) {
            is UpdatePasswordFailure.Network -> _passwordEvent.value = PasswordEvent.NetworkError
            is UpdatePasswordFailure.Technical -> _passwordEvent.value = PasswordEvent.TechnicalError
            is UpdatePasswordFailure.TooManyAttempts -> {
                _passwordEvent.value = PasswordEvent.TooManyRequests
                savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = PasswordState.InvalidPassword(0)
            }
            is UpdatePasswordFailure.InvalidPassword -> {
                _passwordEvent.value = PasswordEvent.HideLoading
                savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = PasswordState.InvalidPassword(
                    labelResId = R.string.login_account_blocked_new_password_invalid_format,
                    shouldDisplayError = true
                )
            }
            is UpdatePasswordFailure.SamePassword -> {
                _passwordEvent.value = PasswordEvent.HideLoading
                savedStateHandle[PASSWORD_STATE_HANDLE_KEY] = PasswordState.InvalidPassword(
                    labelResId = R.string.login_account_blocked_same_password,
                    shouldDisplayError = true
                )
            }
        }
    }

    // An unknown check result only counts as valid once some password has been entered.
    private fun String?.verifyPasswordState(
        checkResult: PasswordCheckResult
    ) = when (checkResult) {
        PasswordCheckResult.Invalid -> false
        PasswordCheckResult.Valid -> true
        PasswordCheckResult.Unknown -> this.isNotEmpty()
    }

    companion object {
        /**
         * The keys are exposed so tests can read or seed the saved state directly.
         */
        @VisibleForTesting
        const val PASSWORD_STATE_HANDLE_KEY = "handle:passwordState"

        @VisibleForTesting
        const val CURRENT_PASSWORD_HANDLE_KEY = "handle:currentPassword"
    }
}
