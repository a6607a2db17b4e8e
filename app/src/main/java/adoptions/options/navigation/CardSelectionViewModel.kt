/*
 * Holds card-selection state: a one-shot pending selection, an event flow read from a channel, and
 * a card id kept in saved state.
 */
package adoptions.options.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CardSelectionViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val pendingSelection = SingleEventLiveData<String?>()

    /**
     * With receiveAsFlow, each event reaches only one collector.
     */
    private val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    val cardId = savedStateHandle.getStateFlow<String?>("handle:cardId", null)
}
