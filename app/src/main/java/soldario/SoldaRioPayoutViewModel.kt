/*
 * Exposes saved arguments and an event channel that the sender and the handler share.
 */
package soldario

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

internal class SoldaRioPayoutViewModel(
    val handle: SavedStateHandle
) : ViewModel() {

    /**
     * Rendezvous channel, so each send suspends until it is received.
     */
    val events = Channel<SoldaRioEvent>()

    companion object {
        const val KEY_ARG_ORIGIN = "extra:is_from_homepage"
    }
}
