/*
 * Returns the attachments of one conversation, looked up by id, straight from the messages
 * repository with no user check or filtering.
 */
package fr.ixvator.domains.messaging.getattachments

import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.libraries.messagingcore.MessageAttachment
import javax.inject.Inject

internal class GetAttachmentsUseCase @Inject constructor(
    private val messagesRepository: MessagingMessagesRepository
) {

    suspend operator fun invoke(conversationId: String): List<MessageAttachment> =
        messagesRepository.getConversationAttachments(conversationId = conversationId)
}
