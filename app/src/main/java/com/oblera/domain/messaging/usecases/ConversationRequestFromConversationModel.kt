/*
 * Builds a ConversationRequest from a stored ConversationModel by loading the conversation's
 * partner from the local database.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Observable

class ConversationRequestFromConversationModel(private val loadPartnerFromDatabase: LoadPartnerFromDatabase) {

    /**
     * The model holds only the partner's local id, so the partner is loaded first. The request
     * then combines the conversation server id, partner server id, item type and item id, in that
     * argument order.
     */
    fun execute(conversationModel: ConversationModel): Observable<ConversationRequest> {
        return loadPartnerFromDatabase.executeObservableFromLocalDatabaseId(conversationModel.partnerId).map { partner ->
            ConversationRequest(
                conversationModel.conversationServerId,
                partner.get().userServerId,
                conversationModel.itemType,
                conversationModel.itemId)
        }
    }
}
