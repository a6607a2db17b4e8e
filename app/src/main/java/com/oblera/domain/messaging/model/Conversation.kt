package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import com.oblera.domain.messaging.utils.isNotNull

import java.util.Date

interface Conversation {

    var id: Long
    var lastMessageDate: Date?
    var lastMessagePreview: String?
    var unreadMessages: Int
    var itemType: String
    var itemId: String
    var itemName: String?
    var itemPrice: String?
    var itemImage: String?
    var realTime: RealTimeEmbeddedModel?
    var itemIntegrationList: List<String>
    var integrationContextList: List<IntegrationContext>
    var conversationServerId: String?
    var partnerId: Long
    var isAvailable: Boolean
    var header: HeaderEmbeddedModel?

    fun jid(): String? {
        return realTime?.jid
    }

    /**
     * Without real-time data the conversation reads as neither typing nor connected.
     */
    fun isTyping() = realTime?.isTyping() ?: false

    fun isConnected() = realTime?.isConnected() ?: false

    /**
     * Null or blank server ids both count as absent.
     */
    fun hasConversationId() = conversationServerId?.isNotBlank() ?: false

    /**
     * Ids of zero or below are treated as not yet assigned.
     */
    fun hasId(): Boolean = id > 0

    fun hasJid(): Boolean {
        return jid().isNotNull()
    }

    fun hasItemImage() = itemImage?.isNotBlank() ?: false

    fun hasUnseenCounter() = unreadMessages > 0

    fun hasRealTime() = realTime.isNotNull()
}
