/*
 * Keeps the phone number assertion state in SavedStateHandle under "handle:state" and exposes it
 * as a StateFlow that starts at Initial. Submitting a challenge first stores a new state there,
 * then asks the gateway to certify.
 */
package fr.ixvator.features.login.code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import certification.Gateway
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PhoneNumberAssertionViewModel(
    val savedStateHandle: SavedStateHandle,
    val gateway: Gateway,
) : ViewModel() {
    val stateFlow: StateFlow<PhoneNumberAssertionState> =
        savedStateHandle.getStateFlow("handle:state", PhoneNumberAssertionState.Initial)

    fun submitChallenge(requestId: String, challenge: String) {
        val currentState: PhoneNumberAssertionState = stateFlow.value
        val newState = currentState.copy(null)
        // The flow from getStateFlow is read-only, so setting the handle key is how collectors of
        // stateFlow see the new state.
        savedStateHandle["handle:state"] = newState
        // The certify call runs on viewModelScope and is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            gateway.certify(requestId, challenge)
        }
    }
}
