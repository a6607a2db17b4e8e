/*
 * Checks EventViewModel delivery. Two events sent before the collector gets to run leave only the
 * newer one delivered, and an event sent after that is delivered too.
 */
package app.payment.viewmodel

import app.order4.DepositEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class EventViewModelTest {

    private class Event(val name: String) : DepositEvent()

    @Test
    fun `a collector gets each sent event, an unconsumed one being replaced by the newer`() = runBlocking {
        val viewModel = EventViewModel()
        val received = mutableListOf<String>()
        /**
         * Starting undispatched subscribes the collector before the first send.
         */
        val collector = launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.events.collect { received += (it as Event).name }
        }
        viewModel.sendEvent(Event("first"))
        viewModel.sendEvent(Event("second"))
        /**
         * Only here does the collector run; until then "first" has already been replaced by
         * "second".
         */
        yield()
        viewModel.sendEvent(Event("third"))
        yield()
        assertEquals(listOf("second", "third"), received)
        collector.cancel()
    }
}
