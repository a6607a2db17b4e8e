/*
 * Finishes a two-factor login. Once the challenge is answered, the model sets loading, calls the
 * login use case with the request id, challenge and cookie, and turns the outcome into a one-shot
 * event on the state. The whole state is stored in SavedStateHandle under one key and exposed as a
 * StateFlow, and every change is written back through updateState. The UI must call
 * onEventConsumed after acting on an event, or it will see it again.
 */
package fr.ixvator.features.login.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess.Companion.toFinishLoginSuccess
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.Companion.toEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.usecases.login.LoginUseCase
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginCodeCallbackViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * getStateFlow emits each value set on the same key, so reading state.value after updateState
     * sees the new state; DEFAULT is used only while the key holds nothing.
     */
    val state: StateFlow<LoginCodeCallbackState> =
        savedStateHandle.getStateFlow(STATE_HANDLE_KEY, LoginCodeCallbackState.DEFAULT)

    /**
     * Clears only the event and leaves isLoading as it is.
     */
    fun onEventConsumed() = updateState(state.value.copy(event = LoginCodeCallbackState.Event.None))

    fun onTwoFactorAuthenticationDone(requestId: String, challenge: String, secureLoginCookie: String) {
        // Loading is set before the coroutine starts so the UI shows it for the whole use case
        // call.
        updateState(state.value.copy(isLoading = true))

        viewModelScope.launch {
            val result = loginUseCase.finishLoginUser(
                requestId = requestId,
                challenge = challenge,
                secureLoginCookie = secureLoginCookie
            )

            // Both handlers set isLoading back to false, so loading ends whether the login
            // succeeds or fails.
            result.onFailure {
                handleFailure(it)
            }.onSuccess {
                // The cookie is the one passed in by the caller, not one taken from the use case
                // result.
                handleSuccess(secureLoginCookie, it)
            }
        }
    }

    private fun handleSuccess(
        secureLoginCookie: String,
        success: FinishLoginSuccess
    ) = updateState(
        state.value.copy(
            isLoading = false,
            event = LoginCodeCallbackState.Event.CodeCertified(
                secureLoginCookie = secureLoginCookie,
                finishLoginSuccess = success.toFinishLoginSuccess()
            )
        )
    )

    /**
     * How each failure maps to a UI event is decided by toEvent.
     */
    private fun handleFailure(failure: FinishLoginFailure) = updateState(
        state.value.copy(
            isLoading = false,
            event = failure.toEvent()
        )
    )

    private fun updateState(state: LoginCodeCallbackState) =
        savedStateHandle.set(STATE_HANDLE_KEY, state)

    private companion object {
        // Every read and write of the state uses this single key, so it must stay the same between
        // them.
        const val STATE_HANDLE_KEY = "handle:state"
    }

}
