/*
 * Checks which branch ConversationRequestExtractor takes: the callback's first function for a
 * conversation id, and the second for item type, item id and partner.
 */
package com.oblera.domain.messaging.repositories.source

import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationRequestExtractorTest {

    private val callback = ConversationRequestExtractor.Callback.create(
        { id: String -> "conversation $id" },
        { type: String, item: String, partner: String -> "item $type/$item with $partner" },
    )

    @Test
    fun `the conversation id wins over the item and partner`() {
        val extractor = ConversationRequestExtractor()
        assertEquals("conversation c1", extractor.execute(ConversationRequest("c1", "p1", "ad", "i1"), callback))
        assertEquals("item ad/i1 with p1", extractor.execute(ConversationRequest("p1", "i1", "ad"), callback))
        // An empty conversation id counts as absent, so the item branch runs even though item data
        // is also given.
        assertEquals("item ad/i1 with p1", extractor.execute(ConversationRequest("", "p1", "ad", "i1"), callback))
    }
}
