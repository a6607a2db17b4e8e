/*
 * Checks RtmMessageBus. post delivers an event to every subscriber registered for the event's
 * class or a superclass of it, on the scheduler given at registration. A throwing handler keeps
 * its subscription, and disposing a subscription stops its deliveries. In debug the idling
 * resource is back to idle once each event has been delivered.
 */
package com.oblera.domain.messaging.repositories.source.rtm

import com.oblera.domain.messaging.model.rtm.ErrorMessage
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmInMessage
import androidx.test.espresso.idling.CountingIdlingResource
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RtmMessageBusTest {

    private val bus = RtmMessageBus(debug = { false })

    @Test
    fun `a subscriber gets only the events of its class or a subclass`() {
        val incoming = mutableListOf<RtmInMessage>()
        val all = mutableListOf<RtmMessage>()
        // Trampoline runs handlers on the posting thread, so each post has finished delivering
        // before the next line runs.
        bus.registerK(RtmInMessage::class.java, Schedulers.trampoline()) { incoming += it }
        bus.registerK(RtmMessage::class.java, Schedulers.trampoline()) { all += it }

        val message = RtmInMessage("a@x", "b@x")
        // ErrorMessage is an RtmMessage but not an RtmInMessage, so only the second subscriber
        // receives it.
        val error = ErrorMessage(IllegalStateException("lost"))
        bus.post(message)
        bus.post(error)

        assertEquals(listOf(message), incoming)
        assertEquals(listOf(message, error), all)
    }

    @Test
    fun `a failing handler keeps its subscription and an ended one gets nothing more`() {
        val seen = mutableListOf<String?>()
        bus.registerK(RtmInMessage::class.java, Schedulers.trampoline()) {
            seen += it.fromJid
            // The thrown error must not escape post or cancel this subscription, since "second" is
            // still recorded.
            if (it.fromJid == "first") error("handler broke")
        }
        val disposable = bus.registerK(RtmInMessage::class.java, Schedulers.trampoline()) { seen += "other" }
        bus.post(RtmInMessage("first"))
        // After dispose, "other" is no longer appended.
        disposable.dispose()
        bus.post(RtmInMessage("second"))
        assertEquals(listOf("first", "other", "second"), seen)
    }

    @Test
    fun `in debug the idling counter is back to idle once every subscriber got the event`() {
        val idling = CountingIdlingResource("bus")
        val debugBus = RtmMessageBus(debug = { true }, busIdling = idling)
        var received = 0
        debugBus.registerK(RtmInMessage::class.java, Schedulers.trampoline()) { received++ }
        debugBus.registerK(RtmMessage::class.java, Schedulers.trampoline()) { received++ }
        debugBus.post(RtmInMessage("a@x"))
        debugBus.post(RtmInMessage("b@x"))
        // Two events times two matching subscribers gives 4 deliveries.
        assertEquals(4, received)
        assertTrue(idling.isIdleNow)
    }
}
