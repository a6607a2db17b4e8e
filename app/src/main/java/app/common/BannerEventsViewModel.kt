/*
 * Exposes a private rendezvous channel of untyped events to collectors as a flow.
 */
package app.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class BannerEventsViewModel : ViewModel() {

    private val eventsChannel = Channel<Any>()
    val events = eventsChannel.receiveAsFlow()
}
