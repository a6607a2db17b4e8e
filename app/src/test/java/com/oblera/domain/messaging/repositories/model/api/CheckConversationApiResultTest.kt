/*
 * Checks how Gson reads the conversation-check answer: the JSON key deletedConversations fills the
 * deleteConversations property, and callers never get null from that property.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckConversationApiResultTest {

    @Test
    fun `the deleted conversations are read from the answer, and a missing or null list is empty`() {
        val gson = Gson()
        assertEquals(
            listOf("c1", "c2"),
            gson.fromJson("""{"deletedConversations":["c1","c2"]}""", CheckConversationApiResult::class.java).deleteConversations,
        )
        // An absent key and an explicit null must both read back as an empty list.
        assertEquals(emptyList<String>(), gson.fromJson("{}", CheckConversationApiResult::class.java).deleteConversations)
        assertEquals(
            emptyList<String>(),
            gson.fromJson("""{"deletedConversations":null}""", CheckConversationApiResult::class.java).deleteConversations,
        )
    }
}
