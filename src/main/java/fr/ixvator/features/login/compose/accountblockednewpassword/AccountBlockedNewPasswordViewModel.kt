/*
 * Drives a screen where a user sets a new password and reports the outcome through a saved,
 * observable state. Each state change is written into the SavedStateHandle under one key, and the
 * exposed StateFlow reads from that entry, so the state survives process death. Password text and
 * an externally supplied check result feed a combined flow that recomputes form validity.
 * Submitting calls the forgot-password use case in viewModelScope and maps each success or failure
 * kind to loading, validity, error and one-shot event fields.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase
import fr.ixvator.usecases.forgotpassword.entities.UpdatePasswordFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Injected by Hilt; the SavedStateHandle is the only store for screen state, so the state type
 * must be one that SavedStateHandle can save.
 */
@HiltViewModel
class AccountBlockedNewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {

    /**
     * Read-only view of the saved entry; it emits whenever updateState writes a new value under
     * the same key.
     */
    val state: StateFlow<AccountBlockedNewPasswordState> =
        savedStateHandle.getStateFlow(
            key = STATE_HANDLE_KEY,
            initialValue = AccountBlockedNewPasswordState.DEFAULT
        )

    /**
     * Latest password text; as a StateFlow it emits only when the value actually changes.
     */
    private val passwordProcessor = MutableStateFlow("")
    /**
     * Starts as Invalid, so the first combined emission marks the form invalid until a check
     * result arrives.
     */
    private val passwordCheckResultProcessor =
        MutableStateFlow<PasswordCheckResult>(PasswordCheckResult.Invalid)

    init {
        // A request never outlives the view model, so a restored loading flag is stale.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))
        // Recompute the form validity whenever the password or its check result changes
        combine(
            passwordProcessor,
            passwordCheckResultProcessor

        ) { password, verifyPassword ->
            updateState(
                state.value.copy(
                    isValid = when (verifyPassword) {
                        // Valid accepts the password whatever its text.
                        PasswordCheckResult.Valid -> true
                        // Unknown falls back to a non-empty test: "" gives false, "abc" gives
                        // true.
                        PasswordCheckResult.Unknown -> password.isNotEmpty()
                        else -> false
                    },
                    error = AccountBlockedNewPasswordState.Error.None
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Clears isLoading when the ViewModel is cleared; a loading flag restored after process death
     * is cleared in init.
     */
    override fun onCleared() {
        updateState(
            state.value.copy(
                isLoading = false
            )
        )
    }

    /**
     * Events are one-shot; the UI must call this after handling one, or the same event stays in
     * the saved state.
     */
    fun onEventConsumed() {
        updateState(
            state.value.copy(
                event = AccountBlockedNewPasswordState.Event.None
            )
        )
    }

    // region Listeners

    fun onPasswordChanged(
        newPassword: String

    ) {
        // A new text invalidates any earlier check result, so a Valid verdict for old text never
        // marks new text valid before a fresh onPasswordCheckResult.
        if (newPassword != passwordProcessor.value) {
            passwordCheckResultProcessor.value = PasswordCheckResult.Invalid
        }

        passwordProcessor.value = newPassword
    }

    fun onPasswordCheckResult(
        checkResult: PasswordCheckResult

    ) {
        // Emitting here reruns the combine block, which also resets any shown error to None.
        passwordCheckResultProcessor.value = checkResult
    }

    // endregion Listeners

    // region Actions

    fun updatePassword(
        password: String,
        requestId: String,
        challenge: String,
        secureLoginCookie: String

    ) {
        // Loading is set before the coroutine starts, so the UI sees it at once.
        updateState(
            state.value.copy(
                isLoading = true
            )
        )

        viewModelScope.launch {
            // The use case takes requestId, challenge, password, cookie in that order.
            val result = forgotPasswordUseCase.updatePassword(
                requestId,
                challenge,
                password,
                secureLoginCookie
            )

            val isSuccess = result is ResultOf.Success
            val isFailure = result is ResultOf.Failure

            // A result that is neither Success nor Failure reaches no handler and leaves isLoading
            // true.
            if (!isSuccess && isFailure) {
                val error = (result as ResultOf.Failure).value

                handleUpdatePasswordFailure(error)
            }

            if (isSuccess) {
                val success = (result as ResultOf.Success).value

                handleUpdatePasswordSuccess(
                    requestId = requestId,
                    challenge = challenge,
                    secureLoginCookie = secureLoginCookie
                )
            }
        }
    }

    // endregion Actions

    // region Result handlers

    private fun handleUpdatePasswordSuccess(requestId: String, challenge: String, secureLoginCookie: String) {
        // The event carries challenge first, then requestId and the cookie, an order different
        // from the use-case call.
        updateState(
            state.value.copy(
                isLoading = false,
                event = AccountBlockedNewPasswordState.Event.PasswordUpdated(
                    challenge,
                    requestId,
                    secureLoginCookie
                )
            )
        )
    }

    /**
     * Example: SamePassword gives isValid false, error PreviouslyUsedPassword, no event; Network
     * gives isValid true, error None and a NetworkError event, leaving the form submittable.
     */
    private fun handleUpdatePasswordFailure(failure: UpdatePasswordFailure) {
        // Local snapshot shadows the property, so all three mappings are applied to the same state
        // value.
        val state = state.value

        updateState(
            state.copy(
                isLoading = false,
                isValid = when (failure) {
                    is UpdatePasswordFailure.SamePassword,
                    is UpdatePasswordFailure.InvalidPassword,
                    is UpdatePasswordFailure.TooManyAttempts -> false

                    is UpdatePasswordFailure.Network,
                    is UpdatePasswordFailure.Technical -> true
                },
                error = when (failure) {
                    is UpdatePasswordFailure.Network,
                    is UpdatePasswordFailure.Technical,
                    is UpdatePasswordFailure.TooManyAttempts -> AccountBlockedNewPasswordState.Error.None

                    is UpdatePasswordFailure.SamePassword -> AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword
                    is UpdatePasswordFailure.InvalidPassword -> AccountBlockedNewPasswordState.Error.InvalidPasswordFormat
                },
                event = when (failure) {
                    is UpdatePasswordFailure.SamePassword,
                    is UpdatePasswordFailure.InvalidPassword -> AccountBlockedNewPasswordState.Event.None

                    is UpdatePasswordFailure.Network -> AccountBlockedNewPasswordState.Event.NetworkError
                    is UpdatePasswordFailure.Technical -> AccountBlockedNewPasswordState.Event.TechnicalError
                    is UpdatePasswordFailure.TooManyAttempts -> AccountBlockedNewPasswordState.Event.TooManyAttempts
                }
            )
        )
    }

    // endregion Result handlers

    // region StateFlow management

    private fun updateState(state: AccountBlockedNewPasswordState) {
        // Writing under the key is what makes the state StateFlow emit.
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    // endregion StateFlow management

    companion object {
        // region Constants

        private const val STATE_HANDLE_KEY = "handle:accountBlockedNewPasswordState"

        // endregion Constants
    }
}
