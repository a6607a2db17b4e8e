/*
 * Delegates marking a conversation read, by string id, to the messaging agent, returning its
 * Boolean stream.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent

import io.reactivex.Observable

class MarkConversationAsRead(private val messageAgent: MessagingAgent) {

    fun execute(conversationId: String): Observable<Boolean> =
            messageAgent.markConversationAsRead(conversationId)
}
