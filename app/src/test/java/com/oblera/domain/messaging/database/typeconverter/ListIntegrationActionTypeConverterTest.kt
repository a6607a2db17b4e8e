/*
 * Checks the integration action list converter, which is called on the type itself rather than on
 * an instance. A list round-trips through its JSON column and null is written as null. Empty, null
 * or truncated text reads as an empty list.
 */
package com.oblera.domain.messaging.database.typeconverter

import com.oblera.domain.messaging.model.IntegrationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListIntegrationActionTypeConverterTest {

    @Test
    fun `actions are stored as json and read back, no list is stored as no value`() {
        val actions = listOf(IntegrationAction.create("Pay", "https://x.test/pay", "payment"))
        val column = ListIntegrationActionTypeConverter.stringFromList(actions)
        assertEquals(actions, ListIntegrationActionTypeConverter.listFromString(column))
        assertNull(ListIntegrationActionTypeConverter.stringFromList(null))
    }

    @Test
    fun `an empty, missing or malformed column reads as an empty list`() {
        assertEquals(emptyList<IntegrationAction>(), ListIntegrationActionTypeConverter.listFromString(""))
        assertEquals(emptyList<IntegrationAction>(), ListIntegrationActionTypeConverter.listFromString(null))
        // The column stops right after the first key, so parsing fails and the converter returns
        // an empty list instead of throwing.
        assertEquals(emptyList<IntegrationAction>(), ListIntegrationActionTypeConverter.listFromString("[{\"label\":"))
    }
}
