/*
 * Holds form state: button enablement starting false, an event stream, a sending flag, a
 * string-keyed serializable cache and a channel. Read-only views wrap the mutable flows, so only
 * this class can emit.
 */
package pelvevia

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.NavigationHandler
import tracking3.PaymentTracker
import java.io.Serializable

internal class PelveViaViewModel(
    private val navigationEvents: NavigationHandler,
    private val pelveViaRepository: PaymentTracker,
) : ViewModel() {

    private val _buttonsEnabled = MutableStateFlow(false)
    val buttonsEnabled: StateFlow<Boolean> = _buttonsEnabled

    /**
     * With default arguments there is no replay or buffer, so emit suspends until every subscriber
     * takes the value, and values emitted with no subscribers are lost.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    private var isSending = false

    private val cache = HashMap<String, Serializable>()

    /**
     * A default Channel is rendezvous: send suspends until a receiver takes the element.
     */
    private val navigationChannel = Channel<Any>()
}
