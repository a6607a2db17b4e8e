/*
 * Exposes a rendezvous channel: each send suspends until a collector receives the event.
 */
package quavatec

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class KycPendingViewModel : ViewModel() {
    val events: Channel<AdRegionContinuation> = Channel()
}
