package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.domains.messaging.workers.model.SendMessageError
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.MessageAttachment
import fr.ixvator.libraries.messagingcore.MessageId
import fr.ixvator.libraries.messagingcore.MessageType
import fr.ixvator.libraries.resultof.ResultOf
import java.io.File

/**
 * Messages are stored locally with a numeric id before sending; the server side uses string ids
 * for read marks.
 */
internal interface MessagingMessagesRepository {

    /**
     * The returned Long is the local id, which the send, status and attachment calls below take as
     * input.
     */
    suspend fun createNewMessage(
        conversationId: String,
        message: MessageType.Text
    ): Long

    /**
     * A success carries a string result for the uploaded file; a failure carries no detail.
     */
    suspend fun uploadFile(
        userId: String,
        file: File,
        contentType: String
    ): ResultOf<String, Unit>

    suspend fun downloadFile(
        userId: String,
        attachment: MessageAttachment,
        file: File,
        messageId: Long
    )

    suspend fun updateAttachments(messageId: Long, attachments: List<MessageAttachment>)

    suspend fun getMessageAttachments(messageId: Long): List<MessageAttachment>

    suspend fun getConversationAttachments(conversationId: String): List<MessageAttachment>

    /**
     * This overload returns nothing, so a failure surfaces only through the message status.
     */
    fun sendMessage(
        message: NewMessage,
        conversation: Conversation,
        messageLocalId: Long
    )

    suspend fun markMessageAsRead(messageId: String)

    suspend fun markMessagesAsReadFrom(userId: String, messageId: MessageId)

    /**
     * This overload reports a failure directly through its result.
     */
    suspend fun sendMessage(
        userId: String,
        conversationId: String,
        message: MessageType.Text,
        messageLocalId: Long
    ): ResultOf<Unit, SendMessageError>

    suspend fun markMessageAsSending(messageId: Long)

    suspend fun markMessageAsFailed(messageId: Long)
}
