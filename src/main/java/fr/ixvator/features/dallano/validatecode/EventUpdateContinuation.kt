package fr.ixvator.features.dallano.validatecode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Refreshes the event and method information while keeping the OTP state unchanged. */
internal fun ValidateCodeViewModel.updateEvent() {
    // Only event, method and loading flag are replaced, so an OTP being typed or cleared survives
    // the refresh.
    viewModelScope.launch {
        val result = loadEvent()
        setState(
            stateFlow.value.copy(
                event = result.event,
                isLoading = false,
                methodInfo = result.methodInfo,
            ),
        )
    }
}
