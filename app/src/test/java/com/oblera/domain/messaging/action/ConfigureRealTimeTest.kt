/*
 * Checks how ConfigureRealTime builds a conversation's real-time state from an incoming event. A
 * "TYPING" event sets typing, keeps the status already stored on the conversation and takes the
 * new jid. Any other status replaces the stored one and clears typing.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigureRealTimeTest {

    /**
     * The stored real-time state both tests start from: status "connected", jid "old@jid" and not
     * typing.
     */
    private val conversation = ConversationModel("item", "ad").apply {
        realTime = RealTimeEmbeddedModel("connected", "old@jid", false)
    }

    @Test
    fun `a typing event keeps the last received status and takes the partner jid`() {
        // "TYPING" is not stored as the status; "connected" stays.
        val realTime = ConfigureRealTime().execute(conversation, "TYPING", "new@jid")

        assertTrue(realTime.isTyping())
        assertEquals("connected", realTime.status)
        assertEquals("new@jid", realTime.jid)
    }

    @Test
    fun `any other status replaces the last received one and ends typing`() {
        // A null jid is accepted for a status event.
        val realTime = ConfigureRealTime().execute(conversation, "disconnected", null)

        assertEquals("disconnected", realTime.status)
        assertEquals(false, realTime.isTyping())
    }
}
