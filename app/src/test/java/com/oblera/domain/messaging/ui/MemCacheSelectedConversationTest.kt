/*
 * Exercises the in-memory holder of the currently open conversation. When the held conversation
 * has a conversationServerId, matching is by that id. When it has none, matching falls back to
 * item and partner, and the string overload then finds nothing. clear() leaves the holder empty.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.database.model.ConversationModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MemCacheSelectedConversationTest {

    @Test
    fun `the open conversation is known by its server id, or by item and partner before it has one`() {
        val cache = MemCacheSelectedConversation()
        val open = ConversationModel(partnerId = 3, itemId = "ad-1", itemType = "ad", conversationServerId = "c1")
        assertFalse(cache.isConversationSelected(open))

        cache.conversationSelected = open
        // A change to a field outside the identity, such as the preview, still counts as the same
        // conversation.
        assertTrue(cache.isConversationSelected(open.copy(lastMessagePreview = "new")))
        assertTrue(cache.isConversationSelected("c1"))
        assertFalse(cache.isConversationSelected(open.copy(conversationServerId = "c2")))

        // The held conversation now has no server id, so the "c1" lookup below fails because there
        // is no id to compare against.
        cache.conversationSelected = open.copy(conversationServerId = null)
        assertTrue(cache.isConversationSelected(open))
        assertFalse(cache.isConversationSelected(open.copy(itemId = "ad-2")))
        assertFalse(cache.isConversationSelected("c1"))

        cache.clear()
        assertTrue(cache.isEmpty)
    }

    @Test
    fun `two conversations not yet on the server are told apart by their item`() {
        val cache = MemCacheSelectedConversation()
        val open = ConversationModel(partnerId = 3, itemId = "ad-1", itemType = "ad", conversationServerId = null)
        cache.conversationSelected = open

        assertTrue(cache.isConversationSelected(open.copy(lastMessagePreview = "new")))
        assertFalse(cache.isConversationSelected(open.copy(itemId = "ad-2")))
    }
}
