/*
 * Feeds one sequence of online reports to both of IsNetworkAvailable's streams, to contrast what
 * each emits.
 */
package com.oblera.domain.messaging.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class IsNetworkAvailableTest {

    @Test
    fun `changes are only the flips after a first offline report, while the status repeats every report`() {
        val network = IsNetworkAvailable()
        val changes = network.listenChanges().test()
        val status = network.listenStatus().test()

        listOf(true, false, false, true, true).forEach {
            network.changes(it)
            network.status(it)
        }

        // The leading true is not a change. Only the flip to false and the flip back to true are
        // emitted, and repeated values are dropped.
        assertEquals(listOf(false, true), changes.values())
        assertEquals(listOf(true, false, false, true, true), status.values())
    }
}
