/*
 * Checks that integration contexts, their actions included, survive a round trip through their
 * stored text, and that unreadable input gives an empty list instead of failing.
 */
package com.oblera.domain.messaging.database.typeconverter

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntegrationContextListConverterTest {

    private val converter = IntegrationContextListConverter()

    @Test
    fun `integration contexts and their actions come back from the stored text`() {
        val contexts = listOf(
            IntegrationContext("payment", listOf(IntegrationAction.create("Pay", "https://pay.test/1", "payment"))),
            IntegrationContext("shipping"),
        )
        // Equality compares the decoded contexts with the originals, so a context built without
        // actions must also come back equal.
        assertEquals(contexts, converter.listFromString(converter.stringFromList(contexts)))
    }

    @Test
    fun `no text or bad text reads as an empty list, and no list is stored as null`() {
        assertEquals(emptyList<IntegrationContext>(), converter.listFromString(null))
        // The literal text null, a missing column and the truncated JSON below all read as an
        // empty list; only the write direction maps null to null.
        assertEquals(emptyList<IntegrationContext>(), converter.listFromString("null"))
        assertEquals(emptyList<IntegrationContext>(), converter.listFromString("[{"))
        assertNull(converter.stringFromList(null))
        assertNull(converter.stringFromObject(null))
    }
}
