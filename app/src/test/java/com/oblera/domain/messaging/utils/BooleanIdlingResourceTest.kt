/*
 * Tests that a BooleanIdlingResource starts idle, turns busy on working and becomes idle again on
 * stop. The registered Espresso callback is told once, at that stop.
 */
package com.oblera.domain.messaging.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for SystemClock, which stamps the busy and idle moments.
@RunWith(RobolectricTestRunner::class)
class BooleanIdlingResourceTest {

    @Test
    fun `work in progress keeps the test waiting until it stops, and Espresso is told when it does`() {
        val resource = BooleanIdlingResource("rtm-bus", debug = false)
        var transitions = 0
        resource.registerIdleTransitionCallback { transitions++ }
        assertTrue(resource.isIdleNow)

        resource.working()
        assertFalse(resource.isIdleNow)
        // Turning busy is not counted as an idle transition.
        assertEquals(0, transitions)

        resource.stop()
        assertTrue(resource.isIdleNow)
        assertEquals(1, transitions)
    }
}
