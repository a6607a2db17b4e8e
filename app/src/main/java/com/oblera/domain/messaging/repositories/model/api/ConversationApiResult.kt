/*
 * Holds one conversation record parsed from JSON by Gson and exposes it through
 * ConversationResult. The unread count is read from the key unseenCounter and the integration list
 * from integrations. The item detail fields start as null (isAvailable as false) and are set later
 * through copyItem.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

data class ConversationApiResult(
    override val conversationId: String,
    override val itemId: String,
    override val itemType: String,
    override val lastMessageDate: String,
    override val lastMessagePreview: String,
    override val pageHash: String?,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerProfilePictureUrl: String?,
    override val subject: String?,
    @SerializedName("unseenCounter")
    override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,
    @SerializedName("integrations")
    override val integrationContextApiResults: List<IntegrationContextApiResult>?,
    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val isAvailable: Boolean? = false
) : ConversationResult {
    /**
     * Returns a new instance with only the five item fields replaced, leaving the conversation and
     * partner data unchanged. Arguments left out keep their current values through the interface
     * defaults, while an explicit null clears that field.
     */
    override fun copyItem(
        itemPrice: String?, itemImage: String?, itemName: String?, itemIntegrationList: List<String>?,
        isAvailable: Boolean?
    ): ConversationApiResult {
        return copy(
            itemPrice = itemPrice, itemImage = itemImage, itemName = itemName,
            itemIntegrationList = itemIntegrationList, isAvailable = isAvailable
        )
    }
}
