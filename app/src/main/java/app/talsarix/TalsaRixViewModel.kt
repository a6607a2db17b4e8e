/*
 * A view model exposing one rendezvous channel of untyped events.
 */
package app.talsarix

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class TalsaRixViewModel: ViewModel() {
    val events: Channel<Any> = Channel()
}
