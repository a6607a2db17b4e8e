/*
 * Tests that TrustTrackingManager dispatches each event to the trackers registered for its exact
 * class, in list order.
 */
package com.fenlelia.trust.common.core.tracking

import org.junit.Assert.assertEquals
import org.junit.Test

class TrustTrackingManagerTest {

    private open class Shown(val screen: String) : TrustEvent
    /**
     * ShownAgain extends Shown, to show whether a subclass event reaches Shown trackers.
     */
    private class ShownAgain(screen: String) : Shown(screen)
    private class Clicked(val button: String) : TrustEvent

    /**
     * Every tracker appends to this one list, so it records the order of dispatch across trackers.
     */
    private val tracked = mutableListOf<String>()

    private inner class ShownTracker(val name: String) : TrustTracker<Shown>(Shown::class.java) {
        override fun track(event: Shown) {
            tracked += "$name:${event.screen}"
        }
    }

    private inner class ClickedTracker : TrustTracker<Clicked>(Clicked::class.java) {
        override fun track(event: Clicked) {
            tracked += "clicked:${event.button}"
        }
    }

    @Test
    fun `an event goes to every tracker of its own class only`() {
        val manager = TrustTrackingManager(listOf(ShownTracker("a"), ClickedTracker(), ShownTracker("b")))
        manager.track(Shown("profile"))
        manager.track(Clicked("report"))
        manager.track(ShownAgain("listing"))
        // Both Shown trackers get the profile event in list order. The ShownAgain event reaches no
        // tracker, because matching is by exact class, not by subtype.
        assertEquals(listOf("a:profile", "b:profile", "clicked:report"), tracked)
    }
}
