package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemIdExtractorTest {

    private val extractor = ItemIdExtractor()
    private val creationData = CreateConversationData(itemId = "42", itemType = "ad", partnerId = "p1")

    @Test
    fun takesTheItemOfTheCreationDataOnlyWhenTheRequestHasNone() {
        assertEquals(
            ItemInfoDAO("ad", "42", "42"),
            extractor.itemId(ConversationRequest("conversation-1"), creationData)
        )
        assertEquals(
            ItemInfoDAO("bundle", "7", "7"),
            extractor.itemId(ConversationRequest("p2", "7", "bundle"), creationData)
        )
        assertEquals(
            ItemInfoDAO(null, null, null),
            extractor.itemId(ConversationRequest("conversation-1"), creationData.copy(itemId = " "))
        )
    }
}
