/*
 * Keeps the screen's SavedStateHandle and a rendezvous channel, so each send waits until a
 * receiver takes it.
 */
package app.payout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class PayoutDoneViewModel(
    val handle: SavedStateHandle,
) : ViewModel() {

    internal val channel: Channel<Any> = Channel()
}
