/*
 * Fills in missing fields of a conversation request by chaining lookups onto a Single that starts
 * with the request itself. The stored conversation is read only when the conversation id or the
 * item fields are missing, and the partner is read only when the partner id is missing. Each
 * lookup is given the current request as the fallback for an empty result.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

class UpdateConversationRequest(
        private val conversationAgent: ConversationAgent,
        private val partnerAgent: PartnerAgent
) {
    fun execute(requestParameter: ConversationRequest): Single<ConversationRequest> {
        var single = Single.just(requestParameter)
        if (requestParameter.hasNoConversationId || requestParameter.hasNoItemTypeAndItemId) {
            single = single.flatMap { conversationAgent.getConversationSingleFromDatabase(requestParameter) }
                    .map { conversationModelOptional ->
                        conversationModelOptional.flatMapIfPresent(requestParameter) { model -> requestParameter.copyFromConversationModel(model) }
                    }
        }

        // The condition is checked on the original request, while the partner lookup receives the
        // request as already updated by the conversation step.
        if (requestParameter.hasNoPartnerId) {
            single = single.flatMap { request ->
                partnerAgent.getSinglePartner(request).map { userModelOptional ->
                    userModelOptional.filter { it.hasServerId() }
                            .flatMapIfPresent(request) { (serverId) -> request.copy(partnerId = serverId) }
                }
            }
        }
        return single
    }
}
