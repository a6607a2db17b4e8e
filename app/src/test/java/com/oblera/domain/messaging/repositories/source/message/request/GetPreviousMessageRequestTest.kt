/*
 * Checks that GetPreviousMessageRequest calls the conversation-id overload of
 * getConversationMessages for the user, with the given page hash and fixed option values.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import com.oblera.domain.messaging.repositories.source.message.ReplyMessageApiRequest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPreviousMessageRequestTest {

    @Test
    fun `the page before the oldest message shown is asked for`() {
        var asked: Triple<String, String, Map<String, String>>? = null
        // Every other member throws, so the test fails if the request calls any API other than the
        // id-based message query.
        val api = object : MessageApiRest {
            override fun getConversationMessages(userId: String, conversationId: String, options: Map<String, String>): Observable<ConversationMessagesApiResult> {
                asked = Triple(userId, conversationId, options)
                // An empty answer is enough, because the test checks only the call's arguments and
                // that the request completes.
                return Observable.empty()
            }
            override fun getConversationMessages(userId: String, itemType: String, itemId: String, partnerId: String, options: Map<String, String>) = error("not used")
            override fun replyMessage(userId: String, conversationId: String, apiRequest: ReplyMessageApiRequest) = error("not used")
            override fun setMessageAsRead(userId: String, conversationId: String, messageId: String, body: com.oblera.domain.messaging.repositories.model.api.ReadMessage) = error("not used")
            override fun setConversationAsRead(userId: String, conversationId: String) = error("not used")
        }

        GetPreviousMessageRequest("user-1", "conv-9", "hash-3").execute(api).test().assertComplete()

        // The options map must hold exactly these five entries: the hash passes through as
        // pageHash, and next is "false".
        assertEquals(
            Triple("user-1", "conv-9", mapOf("pageHash" to "hash-3", "next" to "false", "reverse" to "false", "expanded" to "true", "presenceStatus" to "true")),
            asked,
        )
    }
}
