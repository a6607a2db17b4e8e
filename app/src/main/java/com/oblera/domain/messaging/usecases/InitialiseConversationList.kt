/*
 * Delegates conversation-list initialisation to the inbox agent, returning its Single result
 * unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import io.reactivex.Single

class InitialiseConversationList(private val inboxAgent: InboxAgent) {

    fun execute(): Single<Boolean> = inboxAgent.initialiseConversationList()
}
