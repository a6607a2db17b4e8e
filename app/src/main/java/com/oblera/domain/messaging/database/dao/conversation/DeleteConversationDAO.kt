/*
 * Removes one conversation along with its messages. The extractor decides how the request names
 * the conversation: either by a conversation id, or by item type, item id and partner id. Each
 * path deletes the messages first and then the conversation.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor

/**
 * Deletes the requested conversation
 */
internal class DeleteConversationDAO (

        internal val atomicDatabaseHandler: AtomicDatabaseHandler,
        private val extractor: ConversationRequestExtractor
) {

    /**
     * Deletes the given conversation
     *
     * @param request the conversation request
     */
    fun execute(request: ConversationRequest) {

        // The first lambda receives a conversation id and the second receives an item type, item
        // id and partner id; the extractor chooses which one to call.
        extractor.execute(
                request,
                ConversationRequestExtractor.Callback.create({ conversationId ->

                    atomicDatabaseHandler.executeMessages {
                        // Messages go before their conversation in both branches, so the order is
                        // the same whichever key the request carries.
                        it.deleteMessages(conversationId)
                    }

                    atomicDatabaseHandler.executeConversation {
                        it.deleteConversation(conversationId)
                    }
                }, { itemType, itemId, partnerId ->

                    atomicDatabaseHandler.executeMessages {
                        // In this branch, messages are matched by item and partner instead of by a
                        // conversation id.
                        it.deleteMessages(itemId, itemType, partnerId)
                    }

                    atomicDatabaseHandler.executeConversation {
                        it.deleteConversation(request.itemId, request.itemType, request.partnerId)
                    }
                })
        )
    }
}
