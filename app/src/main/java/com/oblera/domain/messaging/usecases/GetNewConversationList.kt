/*
 * Forwards to the inbox agent's getNewConversationList and returns its Boolean Single unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import io.reactivex.Single

class GetNewConversationList(
    private val inboxAgent: InboxAgent
) {
    fun execute(): Single<Boolean> = inboxAgent.getNewConversationList()
}
