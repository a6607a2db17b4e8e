/*
 * Drives the profile-creation success screen through one SavedStateHandle key: the exposed flow
 * starts with no navigation event, switches to EndCreation after a fixed delay, and is reset to
 * None by the UI once handled.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.libraries.dispatchers.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class ValtaVoCreateProfileSuccessViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(type = Dispatcher.Type.IO)
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Every write goes through SAVED_STATE_SUCCESS, so this flow reflects it and the value is kept
     * in saved state.
     */
    val successState: StateFlow<TenantProfileSuccessState> = savedStateHandle.getStateFlow(
        SAVED_STATE_SUCCESS,
        TenantProfileSuccessState(TenantProfileSuccessState.NavigationEvent.None)
    )

    init {
        // Ends the creation flow automatically once the success screen has been shown long enough.
        viewModelScope.launch(ioDispatcher) {
            delay(TIME_BEFORE_DISMISS_IN_MS)
            // copy keeps the current state's other fields and changes only the event.
            savedStateHandle[SAVED_STATE_SUCCESS] = successState.value.copy(
                navigationEvent = TenantProfileSuccessState.NavigationEvent.EndCreation
            )
        }
    }

    /**
     * Call after acting on a navigation event so a collector that sees the state again does not
     * repeat it.
     */
    fun onNavigationEventHasBeenConsumed() {
        savedStateHandle[SAVED_STATE_SUCCESS] = successState.value.copy(
            navigationEvent = TenantProfileSuccessState.NavigationEvent.None
        )
    }

    companion object {
        const val SAVED_STATE_SUCCESS = "saved_state:success"
        /**
         * 6_000 ms means the screen stays six seconds before EndCreation is set.
         */
        @VisibleForTesting
        internal val TIME_BEFORE_DISMISS_IN_MS = 6_000L
    }
}
