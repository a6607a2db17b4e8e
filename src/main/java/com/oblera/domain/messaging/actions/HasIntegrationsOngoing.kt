/*
 * Answers whether a stored conversation has integrations ongoing. It is true only for a found
 * conversation with a non-empty integrationsOngoing; no match yields the false default.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Single

class HasIntegrationsOngoing(private val conversationAgent: ConversationAgent) {

    fun execute(request: ConversationRequest): Single<Boolean> =
        conversationAgent.getConversationSingleFromDatabase(request)
            .map { optionalOfConversation ->
                optionalOfConversation.flatMapIfPresent(false) { conversation ->
                    conversation.integrationsOngoing.isNotEmpty()
                }
            }
}
