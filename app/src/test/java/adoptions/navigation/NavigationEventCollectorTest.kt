/*
 * Checks that NavigationEventCollector passes an event to the collector only when its third
 * argument is true.
 */
package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationEventCollectorTest {

    @Test
    fun `an event reaches the collector only while emitting is allowed`() = runBlocking {
        val received = mutableListOf<NavigationEvent>()
        val collector = FlowCollector<NavigationEvent> { received += it }
        val first = NavigationEvent.NavigateToMainStep(MainStep.Category)
        val second = NavigationEvent.NavigateToMainStep(MainStep.Location)

        // A fresh collector object handles each call: the first event, with false, is not emitted
        // and the second, with true, is, so only the second is received.
        NavigationEventCollector().invoke(collector, first, false)
        NavigationEventCollector().invoke(collector, second, true)
        assertEquals(listOf(second), received)
    }
}
