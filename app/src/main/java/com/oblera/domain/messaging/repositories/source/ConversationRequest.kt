/*
 * Holds the keys that identify a conversation, which are a server conversation id, a partner, item
 * type and item id triple, or both. Every construction, including copy(), passes through init,
 * which rejects a request that has neither form. Derived flags report which keys are present.
 * ConversationRequestExtractor uses these flags to pick a lookup path. copyFromConversationModel
 * returns a new request that takes changed keys from a stored model.
 */
package com.oblera.domain.messaging.repositories.source

import android.os.Parcelable
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.utils.isNotEmpty
import kotlinx.parcelize.Parcelize

/**
 * This class should contain:
 *
 * 1. Conversation Id or
 * 2. List of parameters [ConversationItem, PartnerId]
 * 3. Both 1 and 2 methods combined
 */
@Parcelize
data class ConversationRequest(
        val conversationId: String? = null,
        val partnerId: String? = null,
        val itemType: String? = null,
        val itemId: String? = null

) : Parcelable {
    init {
        validateData()
    }

    constructor(conversationId: String) : this(conversationId,null,null,null) {
    }

    constructor(partnerId: String, itemId: String, itemType: String) : this(null, partnerId, itemType, itemId) {
    }

    private fun validateData() {
        // A null or empty conversationId is accepted only when item type, item id and partner id
        // are all present, so for example partnerId "p" with itemId "i" and no itemType throws.
        if (hasNoConversationId && hasNoItemTypeItemIdAndPartnerId) {
            throw IllegalArgumentException("Invalid ConversationRequest " +
                    "$this , ConversationRequest must have conversationId or " +
                    "(itemType and itemId and PartnerId)")
        }
    }

    val hasConversationId: Boolean
        get() = conversationId.isNotEmpty()

    val hasNoConversationId: Boolean
        get() = conversationId.isNullOrEmpty()

    val hasNoItemId: Boolean
        get() = hasItemId.not()

    val hasItemId: Boolean
        get() = itemId.isNotEmpty()

    val hasItemType: Boolean
        get() = itemType.isNotEmpty()

    val hasPartnerId: Boolean
        get() = partnerId.isNotEmpty()

    val hasNoPartnerId: Boolean
        get() = hasPartnerId.not()

    val hasNoItemTypeAndItemId: Boolean
        get() = hasItemTypeAndItemId.not()

    val hasItemTypeAndItemId: Boolean
        get() = hasItemType && hasItemId

    val hasItemTypeItemIdAndPartnerId: Boolean
        get() = hasItemTypeAndItemId && hasPartnerId

    val hasNoItemTypeItemIdAndPartnerId: Boolean
        get() = hasItemTypeItemIdAndPartnerId.not()

    /**
     * Complete means both forms are present, the id and the full triple.
     */
    val isComplete: Boolean
        get() = hasConversationId && hasItemTypeItemIdAndPartnerId

    val isNoComplete: Boolean
        get() = isComplete.not()

    /**
     * Only null is checked here, so an empty itemType or itemId still yields an item.
     */
    fun generateConversationItem(): ConversationItem? {
        val itemId = itemId
        val itemType = itemType
        return if (itemType == null || itemId == null) null else ConversationItem(itemType, itemId)
    }

    /**
     * Update current request with data from the given model. Check if conversationId, itemType or itemId has changed
     */
    fun copyFromConversationModel(conversationModel: ConversationModel?): ConversationRequest {
        // The model's server id replaces the current one only when it is non-empty and differs;
        // otherwise the existing conversationId stays.
        val freshConversationId =
                if (conversationModel?.conversationServerId.isNotEmpty() && conversationModel?.conversationServerId != conversationId) {
                    conversationModel?.conversationServerId
                } else {
                    conversationId
                }

        // Item fields use a blank check instead, so a model value of "" or spaces keeps the
        // request's value. A non-blank model value always wins, and the equality branch returns
        // the same value either way.
        val freshItemType = if (conversationModel?.itemType.isNullOrBlank()) {
            itemType
        } else if (conversationModel?.itemType == itemType) {
            itemType
        } else {
            conversationModel?.itemType
        }

        val freshItemId = if (conversationModel?.itemId.isNullOrBlank()) {
            itemId
        } else if (conversationModel?.itemId == itemId) {
            itemId
        } else {
            conversationModel?.itemId
        }

        // partnerId is never changed. For example, a request with no id, partner "p", type "ad"
        // and item id "5", merged with a model having server id "c9", itemType "" and itemId "7",
        // yields "c9", "ad" and "7".
        return copy(conversationId = freshConversationId, itemType = freshItemType, itemId = freshItemId)
    }
}
