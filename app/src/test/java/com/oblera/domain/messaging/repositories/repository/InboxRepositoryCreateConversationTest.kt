/*
 * Checks createConversation. The request reaches the api source with its arguments unchanged, and
 * the returned conversation with its messages is written once to the cache. The caller gets the
 * first message of the answer, or a result that is not present when the answer holds no messages.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxRepositoryCreateConversationTest {

    private class CacheSource : InboxDataSource {
        val populated = mutableListOf<ConversationMessagesDTO>()

        override fun populate(dto: ConversationMessagesDTO) {
            populated += dto
        }
    }

    private class ApiSource(private val messages: List<MessageModel>, private val conversation: ConversationResult) : InboxDataSource {
        /**
         * Records each call's userId, message, request and subject in that order.
         */
        val asked = mutableListOf<List<Any?>>()

        override fun createConversation(
            userId: String,
            message: MessageModel,
            request: ConversationRequest,
            subject: String?,
        ): Observable<ConversationMessagesDTO> {
            asked += listOf(userId, message, request, subject)
            return Observable.just(ConversationMessagesDTO.create(messages, conversation, false, null))
        }
    }

    /**
     * A ConversationResult proxy that answers equals by identity and throws on any other call. The
     * test therefore fails if building the DTO or running the repository calls any other of its
     * methods.
     */
    private val conversation = Proxy.newProxyInstance(
        ConversationResult::class.java.classLoader, arrayOf(ConversationResult::class.java)
    ) { proxy, method, args -> if (method.name == "equals") proxy === args[0] else error("not read") } as ConversationResult

    private val draft = MessageModel(text = "Is it still available?", sendDate = Date(0), updateAt = Date(0))
    private val request = ConversationRequest("conversation")

    @Test
    fun `a new conversation is written to the cache and its first sent message comes back`() {
        // With two messages in the answer, sent comes back because it is first, and m-2 is
        // ignored.
        val sent = MessageModel(messageServerId = "m-1", text = "Is it still available?", sendDate = Date(0), updateAt = Date(0))
        val cache = CacheSource()
        val api = ApiSource(listOf(sent, MessageModel(messageServerId = "m-2", sendDate = Date(0), updateAt = Date(0))), conversation)

        InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
            .createConversation("user", draft, request, "Bike").test().assertValue { it.getOrNull() == sent }

        // The draft and the subject "Bike" reach the api unchanged.
        assertEquals(listOf(listOf("user", draft, request, "Bike")), api.asked)
        // The whole DTO is written once, not once per message.
        assertEquals(1, cache.populated.size)
    }

    @Test
    fun `an answer without messages is an empty result`() {
        val cache = CacheSource()
        // With no messages there is nothing to return, so the emitted result is not present even
        // though the call succeeded.
        InboxRepository(listOf(cache, ApiSource(emptyList(), conversation)), cache, MessagingRepositoryPattern.create())
            .createConversation("user", draft, request, null).test().assertValue { it.isNotPresent }
    }
}
