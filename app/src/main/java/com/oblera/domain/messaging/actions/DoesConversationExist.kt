/*
 * Returns the conversation agent's one-shot database lookup for a request unchanged, so callers
 * inspect the Optional themselves.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Single

class DoesConversationExist(private val conversationAgent: ConversationAgent) {

    fun execute(request: ConversationRequest): Single<Optional<ConversationModel>> =
            conversationAgent.getConversationSingleFromDatabase(request)
}
