/*
 * Item-key strategy that uses the raw item id alone as the key. For a request, it falls back to
 * the creation data when the request has no id and that data has one; otherwise the request's own
 * type and id are used. In both cases the key argument of ItemInfoDAO is the item id itself.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.ConversationRequest

class ItemIdExtractor : ItemIdFromConversationRequest, ItemInformationExtractor {
    override fun itemId(conversationModel: Conversation): String {
        return conversationModel.itemId
    }

    override fun itemId(
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): ItemInfoDAO {
        // The fallback needs all three conditions, so null creation data always leads to the
        // request's values.
        return if (request.hasNoItemId && createConversationData != null && createConversationData.hasItemId())
            ItemInfoDAO(
                createConversationData.itemType,
                createConversationData.itemId,
                createConversationData.itemId
            )
        else
            ItemInfoDAO(request.itemType, request.itemId, request.itemId)

    }

    override fun itemId(itemDataUi: ItemDataUi): String? {
        return itemDataUi.itemId
    }

    override fun itemId(conversationResult: ConversationResult): String {
        return conversationResult.itemId
    }
}
