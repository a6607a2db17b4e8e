/*
 * Checks safeRegister and safeUnregister on a new EventBus. Unregistering before any registration,
 * registering twice and unregistering twice must not throw. A post must arrive only once, and
 * after unregistering nothing more arrives.
 */
package fr.ixvator.common.extensions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EventBusExtensionsTest {

    class Subscriber {
        val received = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: String) {
            received += event
        }
    }

    @Test
    fun `a subscriber registered twice gets each event once and unregistering twice is harmless`() {
        // A private bus keeps this test separate from the default instance.
        val bus = EventBus.builder().build()
        val subscriber = Subscriber()

        bus.safeUnregister(subscriber)
        bus.safeRegister(subscriber)
        bus.safeRegister(subscriber)
        bus.post("saved")
        bus.safeUnregister(subscriber)
        bus.safeUnregister(subscriber)
        bus.post("ignored")

        assertEquals(listOf("saved"), subscriber.received)
        assertFalse(bus.isRegistered(subscriber))
    }
}
