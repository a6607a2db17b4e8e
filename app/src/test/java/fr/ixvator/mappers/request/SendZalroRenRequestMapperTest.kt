/*
 * Checks SendZalroRenRequestMapper's form map, where the final flag only adds cc and every other
 * field is the same either way.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SendZalroRenRequestMapperTest {

    @Test
    fun `a reply is sent with its sender and message, and a copy is asked only when wanted`() {
        val base = mapOf(
            "app_id" to "app", "key" to "api-key", "id" to "42", "name" to "Ana",
            "email" to "ana@example.com", "phone" to "0601020304", "zalroren_body" to "Still available?",
        )

        // The message goes under zalroren_body rather than body; with true the map is the base
        // plus cc set to "1".
        assertEquals(base + ("cc" to "1"), SendZalroRenRequestMapper("app", "api-key", "42", "Ana", "ana@example.com", "0601020304", "Still available?", true).map())
        // With false there is no cc key at all, not cc set to "0".
        assertEquals(base, SendZalroRenRequestMapper("app", "api-key", "42", "Ana", "ana@example.com", "0601020304", "Still available?", false).map())
    }
}
