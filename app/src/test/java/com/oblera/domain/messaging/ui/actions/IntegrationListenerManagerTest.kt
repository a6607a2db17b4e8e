/*
 * Checks that IntegrationListenerManager.execute calls, in the order they were added, each
 * listener still registered, and skips one that was removed before execution.
 */
package com.oblera.domain.messaging.ui.actions

import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationListenerManagerTest {

    @Test
    fun `a finished integration notifies the listeners still registered, in order`() {
        val calls = mutableListOf<String>()
        val first = IntegrationListenerManager.IntegrationListener { calls += "first" }
        val removed = IntegrationListenerManager.IntegrationListener { calls += "removed" }
        val last = IntegrationListenerManager.IntegrationListener { calls += "last" }
        val manager = IntegrationListenerManager.create()

        manager.add(first)
        manager.add(removed)
        manager.add(last)
        // Removing a listener from the middle must not change the order of the others.
        manager.remove(removed)
        manager.execute()

        assertEquals(listOf("first", "last"), calls)
    }
}
