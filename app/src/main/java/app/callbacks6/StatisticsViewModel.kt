/*
 * Holds a rendezvous channel of events, exposed as a Flow that hands each event to one collector.
 */
package app.callbacks6

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class StatisticsViewModel : ViewModel() {
    val _events: Channel<Any> = Channel()
    val events: Flow<Any> = _events.receiveAsFlow()
}
