/*
 * Builds the inbox row model for a conversation by choosing the UI item from the domain item's
 * type, while every branch copies the same conversation, partner and last-message fields in the
 * same way. Because the when is used as an expression, its branches must cover every possible item
 * type. Ad and bundle items both become the Ad UI item, and a customer ticket keeps its own
 * subject, motive and status. The optional isOpened flag defaults to false, and the formatter is
 * only consulted when a last-message date exists.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Item

/**
 * Maps a domain conversation to its inbox row. A missing date or preview becomes an empty string
 * rather than null.
 */
internal fun Conversation.toConversationUiModel(
    dateFormatter: DateFormatter,
    isOpened: Boolean = false
) = when (val item = item) {
    is Item.Ad -> ConversationUiModel(
        id = id,
        item = ConversationUiModel.Item.Ad(
            id = item.id,
            imageUrl = item.imageUrl,
            name = item.name,
            isDeleted = item.status == Item.Ad.Status.DELETED
        ),
        partnerName = partner.name,
        partnerId = partner.id,
        unreadMessages = unreadMessages,
        lastMessageDate = lastMessageDate?.let {
            // Formatting runs only when a date exists, so the formatter never receives null.
            dateFormatter.formatMessageDate(it)
        }.orEmpty(),
        lastMessagePreview = lastMessagePreview.orEmpty(),
        lastMessageAttachmentsCount = lastMessageAttachmentsCount,
        hasOngoingIntegrations = hasOngoingIntegrations,
        isPartnerTyping = partner.isTyping,
        isOpened = isOpened
    )
    is Item.Bundle -> ConversationUiModel(
        id = id,
        item = ConversationUiModel.Item.Ad(
            id = item.id,
            imageUrl = item.imageUrl,
            name = item.name,
            isDeleted = false
        ),
        partnerName = partner.name,
        partnerId = partner.id,
        unreadMessages = unreadMessages,
        lastMessageDate = lastMessageDate?.let {
            // A bundle reuses the Ad UI item, so the inbox shows it like an ad, but isDeleted is
            // fixed to false because no status is read from the bundle.
            dateFormatter.formatMessageDate(it)
        }.orEmpty(),
        lastMessagePreview = lastMessagePreview.orEmpty(),
        lastMessageAttachmentsCount = lastMessageAttachmentsCount,
        hasOngoingIntegrations = hasOngoingIntegrations,
        isPartnerTyping = partner.isTyping,
        isOpened = isOpened
    )
    is Item.CustomerTicket -> ConversationUiModel(
        id = id,
        item = ConversationUiModel.Item.CustomerTicket(
            id = item.id,
            imageUrl = item.imageUrl,
            subject = item.subject,
            motive = item.motive,
            status = item.status?.toUiItemStatus()
        ),
        partnerName = partner.name,
        partnerId = partner.id,
        unreadMessages = unreadMessages,
        lastMessageDate = lastMessageDate?.let {
            // For a ticket, a null status stays null through the safe call rather than being given
            // a default UI status.
            dateFormatter.formatMessageDate(it)
        }.orEmpty(),
        lastMessagePreview = lastMessagePreview.orEmpty(),
        lastMessageAttachmentsCount = lastMessageAttachmentsCount,
        hasOngoingIntegrations = hasOngoingIntegrations,
        isPartnerTyping = partner.isTyping,
        isOpened = isOpened
    )
}
