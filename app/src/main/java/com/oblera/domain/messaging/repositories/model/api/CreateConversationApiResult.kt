/*
 * Holds the result of creating a conversation, read from JSON by Gson. It implements
 * ConversationResult so it can be handled like other conversation results. Its item details can
 * later be replaced through copyItem without touching the other fields.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * The embedded message list is the only property not declared by ConversationResult, and it is
 * read from the JSON key "_embedded". The last six parameters have defaults, so an instance built
 * without item data starts unavailable (isAvailable false), with no price, image, name,
 * integration list or integration contexts.
 */
data class CreateConversationApiResult(override val conversationId: String,
                                       override val itemId: String,
                                       override val itemType: String,
                                       override val lastMessageDate: String,
                                       override val lastMessagePreview: String,
                                       override val pageHash: String?,
                                       override val partnerId: String,
                                       override val partnerName: String?,
                                       override val partnerProfilePictureUrl: String?,
                                       override val subject: String?,
                                       override val unreadMessages: Int?,
                                       override val userProfilePictureUrl: String?,
                                       override val realtimeContext: RealTimeContextApiResult?,
                                       @SerializedName("_embedded") val conversationMessagesApiResultList: ConversationMessagesApiResultList,
                                       override val integrationContextApiResults: List<IntegrationContextApiResult>? = null,
                                       override val isAvailable: Boolean? = false,
                                       override val itemPrice: String? = null,
                                       override val itemImage: String? = null,
                                       override val itemName: String? = null,
                                       override val itemIntegrationList: List<String>? = null) : ConversationResult {

    // Returns a new instance from the data-class copy with only the five item fields replaced.
    // Conversation, partner, message and integration-context data stay as they were, and passing
    // null for an item field clears it.
    override fun copyItem(itemPrice: String?,
                          itemImage: String?,
                          itemName: String?,
                          itemIntegrationList: List<String>?,
                          isAvailable: Boolean?) =
        copy(
            isAvailable = isAvailable,
            itemPrice = itemPrice,
            itemImage = itemImage,
            itemName = itemName,
            itemIntegrationList = itemIntegrationList
        )
}
