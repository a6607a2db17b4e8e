/*
 * Checks that FlowTypeSerializer writes an AccountType2 as a JSON string holding its name in lower
 * case. Decoding is not supported and throws NotImplementedError.
 */
package app.serialization.accounts

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FlowTypeSerializerTest {

    @Test
    fun `a flow type is sent as its lowercase name and is never read back`() {
        assertEquals("\"business\"", Json.encodeToString(FlowTypeSerializer, AccountType2.BUSINESS))
        assertEquals("\"individual\"", Json.encodeToString(FlowTypeSerializer, AccountType2.INDIVIDUAL))
        assertThrows(NotImplementedError::class.java) { Json.decodeFromString(FlowTypeSerializer, "\"business\"") }
    }
}
