/*
 * Checks that SendTipRequestMapper keeps the two addresses apart.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SendTipRequestMapperTest {

    @Test
    fun `a tip names its sender and its recipient apart`() {
        // The fourth argument is the recipient (tip_email) and the fifth the sender (tip_sender);
        // both are Strings, so swapping them still compiles.
        val params = SendTipRequestMapper("app", "api-key", "42", "friend@example.com", "me@example.com").map()

        assertEquals("42", params["id"])
        assertEquals("me@example.com", params["tip_sender"])
        assertEquals("friend@example.com", params["tip_email"])
    }
}
