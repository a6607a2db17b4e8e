/*
 * Shares saved state, repository and an event flow with the collector and emitter classes, which
 * write the selection event state back under the key read here.
 */
package app.welletra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.service2.ServiceDelegate
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class MeldeVikSelectionViewModel(
    val savedStateHandle: SavedStateHandle,
    val bookingRepository: ServiceDelegate,
) : ViewModel() {

    val selectionEventState: StateFlow<MeldeVikSelectionEventState?> =
        savedStateHandle.getStateFlow("savedState::selectionEvent", null)

    /**
     * With default settings the flow keeps no replay, so events emitted while nothing collects are
     * lost.
     */
    val eventChannel = MutableSharedFlow<MeldeVikSelectionEventModel>()
    val eventFlow = eventChannel.asSharedFlow()
}
