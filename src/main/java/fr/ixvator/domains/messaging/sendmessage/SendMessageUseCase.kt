/*
 * Sends chat messages through the messages repository, with the conversation repository used only
 * to look up a conversation by id. Plain sends and direct replies first create a stored message to
 * get a local id and then pass that id to the repository's send. Retries reuse an existing id
 * after marking it as sending. The attachment path reads the stored attachments for the local id,
 * uploads the pending ones concurrently, writes the list back, and only then sends, returning
 * retryable or non-retryable failures.
 */
package fr.ixvator.domains.messaging.sendmessage

import com.fenlelia.libraries.logger.logger
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.domains.messaging.sendmessage.model.SendMessageError
import fr.ixvator.domains.messaging.sendmessage.model.toAttachment
import fr.ixvator.domains.messaging.sendmessage.model.toTextMessageType
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import org.jetbrains.annotations.VisibleForTesting

public class SendMessageUseCase @Inject constructor(
    private val messagesRepository: MessagingMessagesRepository,
    private val conversationRepository: MessagingConversationRepositoryOld,
    @UserId private val userIdProvider: Provider<String?>
) {

    /**
     * Creates a new message and sends it.
     */
    public suspend operator fun invoke(
        message: NewMessage,
        conversation: Conversation
    ) {
        // The local id must exist before sending so the repository can link the outgoing send to
        // the stored message.
        val newMessageId = messagesRepository.createNewMessage(
            conversation.id,
            message.toTextMessageType()
        )
        messagesRepository.sendMessage(
            message = message,
            conversation = conversation,
            localId = newMessageId
        )
    }

    /**
     * Retrieves the conversation with the [conversationId], then creates a message and sends it.
     */
    public suspend fun directReply(
        message: String,
        conversationId: String
    ) {
        // An unknown conversation ends the call silently, before any message is created.
        val conversation = conversationRepository.getConversation(
            conversationId = conversationId,
            adKey = null,
            sellerId = null
        ) ?: return
        val newMessageId = messagesRepository.createNewMessage(
            conversation.id,
            message.toTextMessageType()
        )
        messagesRepository.sendMessage(
            NewMessage(message),
            conversation,
            newMessageId
        )
    }

    /**
     * Marks a message as sending and sends it with its attachments
     */
    public suspend fun retry(
        message:String,
        attachments: List<Attachment>?,
        messageId: Long,
        conversation: Conversation
    ) {
        // Retry reuses the existing local id instead of creating a new message, and null
        // attachments become an empty list.
        messagesRepository.markMessageAsSending(messageId = messageId)
        messagesRepository.sendMessage(
            message = NewMessage(message, attachments.orEmpty()),
            conversation = conversation,
            localId = messageId
        )
    }

    public suspend fun sendMessageWithAttachments(
        conversationId: String,
        messageLocalId: Long,
        message: NewMessage
    ): ResultOf<Unit, SendMessageError> {
        // Without a user id the call fails as non-retryable before any upload is attempted.
        val userId = userIdProvider.get() ?: return ResultOf.Failure(
            SendMessageError.NonRetryableError(
                messageId = messageLocalId
            )
        )
        val messageAttachments = uploadAttachments(
            userId = userId,
            messageLocalId = messageLocalId,
            message = message
        )
        // A failed upload leaves remotePath null, so the message is not sent. Successful uploads
        // were already saved by uploadAttachments, so a retry uploads only the attachments still
        // missing a remote path.
        if (messageAttachments.any { it.remotePath == null }) {
            return ResultOf.Failure(SendMessageError.RetryableError(messageId = messageLocalId))
        }
        // The caller's attachments are replaced with the stored list returned by the upload step.
        val message = message.copy(
            attachments = messageAttachments.map { it.toAttachment() }
        )
        // When isNotEmpty is false, the call reports the stored attachment count and returns a
        // retryable failure without sending.
        if (!message.isNotEmpty()) {
            logger.report(
                EmptyMessageError(attachmentCountBeforeUpload = messageAttachments.count())
            )
            return ResultOf.Failure(SendMessageError.RetryableError(messageId = messageLocalId))
        }
        val messageToBeSent = message.toTextMessageType()
        // The repository's result is returned unchanged, including its success or failure.
        val socketResult = messagesRepository.sendMessage(
            conversationId = conversationId,
            message = messageToBeSent,
            localId = messageLocalId,
            userId = userId
        )
        return socketResult
    }

    @VisibleForTesting
    internal suspend fun uploadAttachments(
        userId: String,
        messageLocalId: Long,
        message: NewMessage
    ): List<MessageAttachment> {
        val attachments = messagesRepository.getMessageAttachments(messageLocalId)
        // flatMapMerge collects the per-attachment flows concurrently, so the resulting list may
        // not follow the stored order.
        return attachments.asFlow().flatMapMerge { attachment ->
            if (attachment.localPath != null && attachment.remotePath == null) {
                // The File object from the caller's NewMessage with the same local path is
                // preferred. Otherwise a File is built from the stored path.
                val file = message.attachments.find {
                    it.localPath == attachment.localPath
                }?.file ?: File(attachment.localPath!!)
                flow {
                    val remotePath = messagesRepository.uploadFile(
                        userId = userId,
                        file = file,
                        contentType = attachment.contentType
                    ).successOrNull()
                    emit(
                        attachment.copy(
                            remotePath = remotePath
                        )
                    )
                }
            } else {
                // Attachments that already have a remote path, or have no local path, pass through
                // unchanged.
                flow { emit(attachment) }
            }
        }.toList().also {
            // Storage is updated only when the message has stored attachments.
            if (it.isNotEmpty()) messagesRepository.updateAttachments(messageLocalId, it)
        }
    }

    public suspend fun handleFailedToSendMessage(messageId: Long) {
        messagesRepository.markMessageAsFailed(messageId)
    }

    /**
     * Built only to be passed to logger.report, and never thrown here.
     */
    class EmptyMessageError(attachmentCountBeforeUpload: Int): Throwable(
        message = "Trying to send an empty message, " +
            "attachment count before upload: $attachmentCountBeforeUpload"
    )
}
