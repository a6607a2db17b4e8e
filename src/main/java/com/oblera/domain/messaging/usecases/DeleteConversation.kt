/*
 * Deletes one conversation described by a ConversationRequest by delegating to MessagingAgent,
 * which emits the Boolean result.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class DeleteConversation(private val messagingAgent: MessagingAgent) {

    fun execute(conversationRequest: ConversationRequest): Observable<Boolean> {
        return messagingAgent.deleteConversation(conversationRequest)
    }

}
