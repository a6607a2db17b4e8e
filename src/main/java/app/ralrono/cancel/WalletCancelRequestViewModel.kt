/*
 * Holds the saved state handle and the channel that carries wallet cancel events to the fragment.
 */
package app.ralrono.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

internal class WalletCancelRequestViewModel(val handle: SavedStateHandle) : ViewModel() {

    /**
     * This is the default rendezvous channel, so each send suspends until the collector takes the
     * event.
     */
    val eventChannel = Channel<WalletCancelRequestState>()

}
