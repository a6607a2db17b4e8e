package dorranix.ui.terms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

/**
 * The handle is exposed as-is; the event channel keeps no buffer, so events sent with no collector
 * wait.
 */
class CancelWaitViewModel(
    val handle: SavedStateHandle,
) : ViewModel() {

    // Rendezvous channel carrying the wait screen's events.
    val _events = Channel<MeltaRexContent>()
}
