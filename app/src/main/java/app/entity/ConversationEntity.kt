/*
 * Holds one conversation's data: partner, item, last message preview and date, unread count,
 * read-only flag.
 */
package app.entity

import java.time.LocalDateTime

/**
 * Only id and lastMessageAttachmentsCount have defaults, both 0.
 */
data class ConversationEntity(
    val id: Long = 0,
    val conversationServerId: String?,
    val partnerId: String,
    val itemId: String,
    val lastMessagePreview: String?,
    val lastMessageDate: LocalDateTime?,
    val lastMessageAttachmentsCount: Int = 0,
    val unreadMessages: Int,
    val pageHash: String?,
    val jid: String?,
    val isReadOnly: Boolean,
)
