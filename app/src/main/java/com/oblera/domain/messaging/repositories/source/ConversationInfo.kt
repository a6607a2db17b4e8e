/*
 * Describes a conversation by optional id, item type and item id, and a required partner id.
 */
package com.oblera.domain.messaging.repositories.source

interface ConversationInfo {
    val conversationId: String?
    val itemType: String?
    val itemId: String?
    val partnerId: String
}
