/*
 * Keeps the success screen's state in a SavedStateHandle and, after a fixed delay, switches its
 * navigation event to EndCreation. The exposed flow and the delayed write use the same key,
 * "saved_state:success", so each write reaches collectors of state.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dralatra.ui.create.success.TenantProfileSuccessState.NavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
internal class TenantProfileSuccessViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Because the flow is backed by SavedStateHandle, its value survives process recreation, and
     * it starts at None.
     */
    val state = savedStateHandle.getStateFlow(
        key = "saved_state:success",
        initialValue = TenantProfileSuccessState(navigationEvent = NavigationEvent.None)
    )

    init {
        // Ends the creation flow automatically once the delay has elapsed.
        viewModelScope.launch(dispatcher) {
            delay(DELAY_BEFORE_SUBMITTING)
            // Copying the current value keeps every other field and changes only the event.
            savedStateHandle["saved_state:success"] = state.value.copy(navigationEvent = NavigationEvent.EndCreation)
        }
    }

    companion object {
        /**
         * 6000 milliseconds, which is six seconds, because delay takes milliseconds.
         */
        private const val DELAY_BEFORE_SUBMITTING = 6000L
    }

}
