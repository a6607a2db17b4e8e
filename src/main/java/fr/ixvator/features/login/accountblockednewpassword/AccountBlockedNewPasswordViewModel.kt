/*
 * Holds the new-password screen's state in a SavedStateHandle and exposes it as a StateFlow. Every
 * change goes through saveState, so it survives process recreation. An init-time combine keeps the
 * button enablement in line with the password and its check result.
 */
package fr.ixvator.features.login.accountblockednewpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.aB_2
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class AccountBlockedNewPasswordViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val passwordRepository: aB_2,
) : ViewModel() {

    /**
     * The handle emits each value written under TAG_STATE. It falls back to INITIAL when nothing
     * was saved.
     */
    val state: StateFlow<AccountBlockedNewPasswordState> = savedStateHandle.getStateFlow(
        key = TAG_STATE,
        initialValue = AccountBlockedNewPasswordState.INITIAL,
    )

    val _passwordFlow = MutableStateFlow("")
    val _passwordCheck = MutableStateFlow<VerifyPasswordState.PasswordCheckResult>(
        VerifyPasswordState.PasswordCheckResult.Invalid,
    )

    init {
        // A request never outlives the view model, so a restored loading flag is stale.
        if (state.value.isLoading) saveState(state.value.copy(isLoading = false))
        // Runs again whenever either flow emits. The button is enabled only for a non-empty
        // password whose check is not Invalid, so an empty password with a non-Invalid check stays
        // disabled.
        combine(_passwordFlow, _passwordCheck) { password, passwordCheck ->
            saveState(
                state.value.copy(
                    isButtonValidateEnabled = password.isNotEmpty() &&
                        passwordCheck != VerifyPasswordState.PasswordCheckResult.Invalid,
                ),
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Writing to the handle both persists the state and pushes it to every collector of state.
     */
    fun saveState(state: AccountBlockedNewPasswordState) {
        savedStateHandle[TAG_STATE] = state
    }

    /**
     * Clears isLoading when the view model is cleared; a loading flag restored after process
     * death is cleared in init.
     */
    public override fun onCleared() {
        saveState(
            state.value.copy(
                isLoading = false,
            ),
        )
    }

    private companion object {
        private const val TAG_STATE = "handle:accountBlockedNewPasswordState"
    }
}
