/*
 * Forwards a local conversation id to the partner agent and returns its optional partner stream as
 * is; LoadPartnerFromDatabase.executeObservable also falls back to this agent call.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel

import io.reactivex.Flowable

class GetPartnerFromConversationId(private val partnerAgent: PartnerAgent) {

    fun execute(conversationId: Long): Flowable<Optional<PartnerModel>> =
            partnerAgent.getPartnerFromConversationId(conversationId)

}
