/*
 * Declares the read-only shape of a conversation record, with conversation, partner and item
 * fields, plus copyItem, which gives back a record with updated item fields.
 */
package com.oblera.domain.messaging.repositories.model.api

/**
 * Each copyItem parameter defaults to the receiver's current value. For example, a call passing
 * only itemName keeps the other four item fields as they are. Implementations inherit these
 * defaults.
 */
interface ConversationResult {
    val conversationId: String
    val itemId: String
    val itemType: String
    val lastMessageDate: String
    val lastMessagePreview: String
    val pageHash: String?
    val partnerId: String
    val partnerName: String?
    val partnerProfilePictureUrl: String?
    val subject: String?
    val unreadMessages: Int?
    val userProfilePictureUrl: String?
    val realtimeContext: RealTimeContextApiResult?
    val integrationContextApiResults: List<IntegrationContextApiResult>?
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val itemIntegrationList: List<String>?
    val isAvailable: Boolean?

    fun copyItem(
            itemPrice: String? = this.itemPrice,
            itemImage: String? = this.itemImage,
            itemName: String? = this.itemName,
            itemIntegrationList: List<String>? = this.itemIntegrationList,
            isAvailable: Boolean? = this.isAvailable
    ): ConversationResult
}
