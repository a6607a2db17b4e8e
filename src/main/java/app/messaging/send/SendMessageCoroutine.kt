/*
 * Uploads a conversation's stored attachments, saves the ones that uploaded, and sends the reply
 * message only when none failed, reporting the result as UploadEvent values on the collector.
 * Attachments are loaded by conversation id, each is passed to uploadAttachment inside the
 * Qf0.t_2.u call, and the results are split by status. Successful uploads are stored before the
 * failure check, so they are kept even when the send is abandoned. The message is then rebuilt
 * with the uploaded attachments and sent, and the send outcome decides between UploadCompleted and
 * a retryable error.
 */
package app.messaging.send

import app.attachments3.ErrorResult
import app.attachments3.RetryableError
import app.attachments3.UploadCompleted
import app.attachments3.UploadEvent
import app.chat2.MessageAttachment
import app.messaging.mappers.toAttachment
import app.messaging.mappers.toOutgoingMessage
import app.outcome.Outcome
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

internal suspend fun FlowCollector<UploadEvent>.sendMessageCoroutine(
    sendMessageUseCase: SendMessageUseCaseImpl,
    conversationId: Long,
    userId: String,
    contactId: String,
    message: NewMessage,
) {
    // The cast throws ClassCastException unless the use case's repository is a
    // MessagingAttachmentsRepositoryImpl.
    val messagingRepository = sendMessageUseCase.messagesRepository as MessagingAttachmentsRepositoryImpl
    val uploadedAttachments = mutableListOf<MessageAttachment>()
    val recipientsFailed = mutableListOf<MessageAttachment>()

    val attachments = messagingRepository.getAttachmentsByLocalId(conversationId)
    Qf0.t_2.u(Qf0.N_2.a, attachments.asFlow()) { attachment ->
        sendMessageUseCase.uploadAttachment(attachment, userId, contactId)
    }.collect { attachment ->
        if (attachment.status == MessageAttachment.Status.UPLOAD_FAILED) {
            recipientsFailed += attachment
        } else {
            uploadedAttachments += attachment
        }
    }

    if (uploadedAttachments.isNotEmpty()) {
        messagingRepository.insertAttachments(conversationId, uploadedAttachments)
    }

    // The message is only sent when every attachment was uploaded.
    if (recipientsFailed.isNotEmpty()) {
        emit(ErrorResult(RetryableError(conversationId)))
        return
    }

    // Only uploaded attachments reach the message; for example, three uploaded attachments become
    // three entries mapped through toAttachment.
    val sruMessage = message.copy(
        attachments = uploadedAttachments.map { it.toAttachment() },
    )

    // Success and Failure are the two cases handled; both failure paths emit the same
    // RetryableError for this conversation.
    when (
        messagingRepository.sendReplyMessage(
            userId = userId,
            contactId = contactId,
            message = sruMessage.toOutgoingMessage(),
            conversationId = conversationId,
        )
    ) {
        is Outcome.Success -> emit(UploadCompleted)
        is Outcome.Failure -> emit(ErrorResult(RetryableError(conversationId)))
    }
}
