/*
 * One conversation row, giving its partner, last-message preview, unread count and selection
 * state.
 */
package app.inbox

import app.ui4.ComposableBlocks

data class ConversationUiModel(
    val id: String,
    val item: ComposableBlocks,
    val partnerName: String?,
    val partnerId: String,
    val unreadMessages: Int?,
    val lastMessageFormattedDate: String,
    val lastMessagePreview: String,
    val lastMessageAttachmentsCount: Int,
    val isSelected: Boolean = false,
    val isPartnerTyping: Boolean,
    val isOpened: Boolean = false
)
