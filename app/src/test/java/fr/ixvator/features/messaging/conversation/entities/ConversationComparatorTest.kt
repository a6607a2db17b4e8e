package fr.ixvator.features.messaging.conversation.entities

import com.oblera.domain.messaging.database.model.ConversationModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationComparatorTest {

    @Test
    fun `conversations sort by ascending id and equal ids compare as equal whatever the item`() {
        val second = ConversationModel(id = 7L, itemId = "b", itemType = "ad")
        val first = ConversationModel(id = 3L, itemId = "a", itemType = "ad")
        val sameIdOtherItem = ConversationModel(id = 7L, itemId = "z", itemType = "profile")

        assertEquals(listOf(first, second), listOf(second, first).sortedWith(ConversationComparator()))
        assertEquals(0, ConversationComparator().compare(second, sameIdOtherItem))
    }
}
