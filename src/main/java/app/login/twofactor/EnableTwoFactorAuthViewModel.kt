/*
 * Keeps the enable-two-factor screen state in a SavedStateHandle and exposes it as a StateFlow.
 * Because of this, setState updates both the saved value and every collector.
 */
package app.login.twofactor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.interop.AppFacade
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import kotlinx.coroutines.flow.StateFlow

class EnableTwoFactorAuthViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val interactor: AppFacade
) : ViewModel() {

    val stateHolder: StateFlow<EnableTwoFactorAuthState> =
        savedStateHandle.getStateFlow(KEY_ENABLE_2FA_STATE, EnableTwoFactorAuthState.defaultState)

    fun setState(state: EnableTwoFactorAuthState) {
        savedStateHandle[KEY_ENABLE_2FA_STATE] = state
    }

    public override fun onCleared() {
        // Resets the failure to None and turns both capability flags off, while the other state
        // fields keep their values.
        setState(
            stateHolder.value.copy(
                EnableTwoFactorAuthState.Failure.None,
                canAddPhone = false,
                canProceedSetup = false
            )
        )
    }

    companion object {

        private const val KEY_ENABLE_2FA_STATE = "handle:state"
    }
}
