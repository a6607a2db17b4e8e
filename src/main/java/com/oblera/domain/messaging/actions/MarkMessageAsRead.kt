/*
 * Marks a message in a conversation as read through the messaging agent.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

class MarkMessageAsRead(private val messageAgent: MessagingAgent) {

    fun execute(conversationId: String?, messageId: String?): Single<Optional<Boolean>> {
        // A null or empty id returns an empty Optional without calling the agent, so no request
        // with a blank conversation id reaches it.
        if (conversationId.isNullOrEmpty() || messageId.isNullOrEmpty()) {
            return Optional.emptySingle()
        }

        return messageAgent.markMessageAsRead(ConversationRequest(conversationId = conversationId),
                messageId)
    }

    /**
     * This overload passes the prepared request and the server id straight through with no checks.
     */
    fun execute(request: ConversationRequest, messageServerId: String): Single<Optional<Boolean>> {
        return messageAgent.markMessageAsRead(request, messageServerId)
    }
}
