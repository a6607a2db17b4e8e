/*
 * Checks the area mapper. Adding a name again moves it to the newer area. isConfiguredArea is true
 * only for a name's current area. isNotConfiguredToDifferentArea is true for that area or for an
 * unknown name, and false for any other area.
 */
package com.oblera.domain.messaging.ui.integration

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IntegrationAreaMapperTest {

    @Test
    fun `a name belongs to the last area it was added to, and stays free for areas elsewhere`() {
        val mapper = IntegrationAreaMapper()
        assertTrue(mapper.isEmpty())
        mapper.add(1, "payment")
        mapper.add(2, "shipping")
        // "payment" moves from area 1 to area 2, so area 1 no longer claims it.
        mapper.add(2, "payment")

        assertTrue(mapper.isConfiguredArea(2, "payment"))
        assertFalse(mapper.isConfiguredArea(1, "payment"))
        assertFalse(mapper.isConfiguredArea(3, "payment"))

        assertTrue(mapper.isNotConfiguredToDifferentArea(2, "payment"))
        assertFalse(mapper.isNotConfiguredToDifferentArea(1, "payment"))
        // "shipping" is mapped to area 2, so asking about area 0 counts as a different area.
        assertFalse(mapper.isNotConfiguredToDifferentArea(0, "shipping"))
        assertTrue(mapper.isNotConfiguredToDifferentArea(0, "unknown"))
    }
}
