package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Message

/**
 * Conversion function from a stored conversation to a [Conversation]
 *
 * @param messages List of messages by the conversation
 *
 * @return A [Conversation]
 */
internal fun fr.ixvator.repositories.messaging.datasources.local.daos.Conversation.toConversation(
    messages: List<Message> = emptyList()
) = Conversation(
    id = detail.conversationServerId.orEmpty(),
    item = item.toItem(),
    partner = partner.toPartner(),
    conversationIntegration = integrations.map { it.toIntegration() },
    conversationIntegrationLists = conversationIntegrationLists.toItemIntegrations(),
    inbox = detail.pageHash,
    unreadMessagesCount = detail.unreadMessages,
    lastMessageDate = detail.lastMessageDate?.toMessageDate(),
    lastMessagePreview = detail.lastMessagePreview,
    lastMessageAttachmentsCount = detail.lastMessageAttachmentsCount,
    messages = messages,
    jid = detail.jid,
    isReadOnly = detail.isReadOnly
)
