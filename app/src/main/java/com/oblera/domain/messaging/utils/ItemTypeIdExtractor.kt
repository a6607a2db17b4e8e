/*
 * Item-key strategy that concatenates itemType and itemId with no separator, so the same id under
 * different types gives different keys. For example, type "car" with id "42" gives "car42". For a
 * request, the creation data is used only when the request lacks both type and id and that data
 * has both.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest

class ItemTypeIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {
    override fun itemId(conversationModel: Conversation): String {
        return conversationModel.itemType + conversationModel.itemId
    }

    override fun itemId(
            request: ConversationRequest,
            createConversationData: CreateConversationData?
    ): ItemInfoDAO {
        // If the request has only one of type or id, the request's values are still used, and the
        // creation data is ignored.
        return if (request.hasNoItemTypeAndItemId &&
                createConversationData != null &&
                createConversationData.hasItemTypeAndItemId())
            ItemInfoDAO(createConversationData.itemType,
                    createConversationData.itemId,
                    createConversationData.itemType + createConversationData.itemId)
        else
            ItemInfoDAO(request.itemType, request.itemId, request.itemType + request.itemId)

    }

    /**
     * Unlike ItemIdExtractor, the result here is non-null because it is a concatenated string.
     */
    override fun itemId(itemDataUi: ItemDataUi): String {
        return itemDataUi.itemType + itemDataUi.itemId
    }

    override fun itemId(conversationResult: ConversationResult): String {
        return conversationResult.itemType + conversationResult.itemId
    }
}
