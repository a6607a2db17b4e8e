/*
 * Exposes two InboxAgent cache checks as Single<Boolean>, one over all conversations and one for a
 * single conversation id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import io.reactivex.Single

class CheckCacheConversations(private val inboxAgent: InboxAgent) {

    fun execute(): Single<Boolean> {
        return inboxAgent.checkCacheConversations()
    }

    fun execute(conversationId: String): Single<Boolean> {
        return inboxAgent.checkCacheConversation(conversationId)
    }

}
