/*
 * Tests that extractUserIdFromJid keeps the part of a jid before its resource suffix.
 */
package com.oblera.domain.messaging.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingExtensionsKtTest {

    @Test
    fun `the user id is the jid before its resource suffix`() {
        assertEquals("a1b2-c3", extractUserIdFromJid("a1b2-c3_device-9@chat.example"))
        // Only the last underscore part is cut, so an id holding underscores keeps them. A bare id
        // comes back unchanged.
        assertEquals("first_part", extractUserIdFromJid("first_part_x1@chat.example"))
        assertEquals("plain-id", extractUserIdFromJid("plain-id"))
    }
}
