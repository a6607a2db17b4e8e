/*
 * Keeps the login outcome in SavedStateHandle under a single key and exposes it as a StateFlow, so
 * it survives process recreation. handleEvent resolves a token into an event inside viewModelScope
 * and stores a copy of the current state with loading off. onCleared also resets the loading flag.
 */
package fr.ixvator.features.galnemex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GalneMexAccountCreatorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val eventMapper: LoginEventMapper
) : ViewModel() {

    /**
     * The default is used only while nothing is saved under this key.
     */
    val state: StateFlow<GalneMexAccountCreatorState> =
        savedStateHandle.getStateFlow(
            "handle:state",
            GalneMexAccountCreatorState(
                isLoading = false,
                event = GalneMexAccountCreatorState.Event.None
            )
        )

    fun handleEvent(token: String) {
        viewModelScope.launch {
            val accountCreatorState = state.value
            val event = eventMapper.loadEvent(token)
            savedStateHandle["handle:state"] = accountCreatorState.copy(isLoading = false, event = event)
        }
    }

    override fun onCleared() {
        val accountCreatorState = state.value.copy(isLoading = false)
        savedStateHandle["handle:state"] = accountCreatorState
    }
}
