/*
 * Tests which item ItemTypeIdExtractor reports for a conversation request, given the creation
 * data.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemTypeIdExtractorTest {

    private val extractor = ItemTypeIdExtractor()
    private val data = CreateConversationData(itemId = "42", itemType = "ad", partnerId = "p1")

    @Test
    fun `the request's own item wins, the creation data fills in a request by conversation id`() {
        // The request's own item type and id win over the creation data. The third field joins
        // type and id, as in job7.
        assertEquals(
            ItemInfoDAO("job", "7", "job7"),
            extractor.itemId(ConversationRequest(partnerId = "p2", itemId = "7", itemType = "job"), data),
        )
        // A request built only from a conversation id takes type and id from the creation data,
        // giving ad42.
        assertEquals(ItemInfoDAO("ad", "42", "ad42"), extractor.itemId(ConversationRequest("conversation-1"), data))
    }
}
