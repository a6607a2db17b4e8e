/*
 * Looks up the newest message that has a server id for one conversation, in a single atomic
 * database call. The request goes to the extractor with two lookups, one keyed by a conversation
 * server id string and one keyed by item type, item id and partner id, and the handler wraps the
 * result in an Optional.
 */
package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor

class GetNewestMessageWithServerIdDAO(
        private val atomicHandler: AtomicDatabaseHandler,
        private val extractor: ConversationRequestExtractor
) {
    fun executeAtomic(request: ConversationRequest): Optional<MessageModel> =
            atomicHandler.executeMessages { dao ->
                extractor.execute(request, ConversationRequestExtractor.Callback.create({ serverId: String ->
                    dao.getNewestMessageWithServerIdFromConversationServerId(serverId)
                }, { itemType: String, itemId: String, partnerId: String ->
                    dao.getNewestMessageWithServerIdFromConversationInfo(itemType, itemId, partnerId)
                }))
            }
}
