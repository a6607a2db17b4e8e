/*
 * Checks the constructor rules of ConversationRequest and how copyFromConversationModel merges a
 * stored ConversationModel into a request.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.database.model.ConversationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationRequestTest {

    @Test
    fun `a request needs a conversation id or the whole item triple with the partner`() {
        // An empty id with no item data is rejected.
        assertThrows(IllegalArgumentException::class.java) { ConversationRequest("") }
        // A partner and type without an item id are rejected.
        assertThrows(IllegalArgumentException::class.java) { ConversationRequest(null, "p-1", "ad", null) }
        // An empty partner id is rejected even with a type and an item id.
        assertThrows(IllegalArgumentException::class.java) { ConversationRequest(null, "", "ad", "42") }
        val byItem = ConversationRequest("p-1", "42", "ad")
        // Item data without a conversation id is not complete; with both, as below, it is.
        assertFalse(byItem.isComplete)
        // With only a conversation id there is no item to generate.
        assertNull(ConversationRequest("c-1").generateConversationItem())
        assertTrue(ConversationRequest("c-1", "p-1", "ad", "42").isComplete)
    }

    @Test
    fun `a stored conversation fills in its server id and replaces differing item fields, never blank ones`() {
        val request = ConversationRequest("p-1", "42", "ad")
        val stored = ConversationModel("43", "ad").apply { conversationServerId = "c-9" }
        // The stored server id c-9 fills the missing id and item id 43 replaces 42, while the
        // partner is kept.
        assertEquals(ConversationRequest("c-9", "p-1", "ad", "43"), request.copyFromConversationModel(stored))

        val known = ConversationRequest("c-1", "p-1", "ad", "42")
        val blank = ConversationModel(" ", "").apply { conversationServerId = "" }
        // Blank or whitespace-only values in the model leave the request as it was.
        assertEquals(known, known.copyFromConversationModel(blank))
        val otherType = ConversationModel("42", "job").apply { conversationServerId = "c-1" }
        assertEquals(ConversationRequest("c-1", "p-1", "job", "42"), known.copyFromConversationModel(otherType))
        // A null model gives back an equal request.
        assertEquals(known, known.copyFromConversationModel(null))
    }
}
