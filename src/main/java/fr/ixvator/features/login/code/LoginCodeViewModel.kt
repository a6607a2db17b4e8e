package fr.ixvator.features.login.code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import login.LoginRepository

/**
 * Holds the login code callback state in the SavedStateHandle, so loading and pending events
 * outlive process death.
 */
class LoginCodeViewModel(
    loginRepository: LoginRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Saves/restores the state in the system (when activity/process is destroyed).
     */
    private val savedStateHandle = savedStateHandle

    /**
     * Persisted state of the login code callback screen.
     */
    private val state: StateFlow<LoginCodeCallbackState> =
        savedStateHandle.getStateFlow(
            key = KEY_LOGIN_CODE_CALLBACK_HANDLE_STATE,
            initialValue = LoginCodeCallbackState.initial,
        )

    /**
     * The key must stay stable; renaming it makes a restored process start again from the initial
     * state.
     */
    companion object {
        /**
         *  Key to be used to get/save data for this view model in case of destructions
         */
        private const val KEY_LOGIN_CODE_CALLBACK_HANDLE_STATE = "handle:state"
    }


}
