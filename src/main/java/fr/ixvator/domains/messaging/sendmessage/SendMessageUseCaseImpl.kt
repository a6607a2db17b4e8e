/*
 * Sends chat messages by first storing each one locally under a local id, then queueing it for
 * delivery. A queued message is later pushed through uploadAndSend or sendMessageFlow. Both
 * resolve the user's id, upload the attachments stored for the local id in parallel, swap in the
 * uploaded attachments, and hand the message to the repository's reply call. The local id links
 * every step: storing returns it, attachment lookups and saves key on it, and each error carries
 * it so the caller can tell which message failed.
 */
package fr.ixvator.domains.messaging.sendmessage

import ads.markers.ItemMarker
import app.attachments3.NonRetryableError
import app.attachments3.QueueMessageState
import app.attachments3.RetryableError
import app.chat2.AttachmentUi
import app.chat2.Conversation
import app.chat2.Direction
import app.chat2.MessageAttachment
import app.chat2.MessageState2
import app.chat2.TextMessage
import app.welletra.CrashReporter
import app.messaging.contactform.MessagingRepository
import app.outcome.Failure
import app.outcome.Outcome
import app.ui4.toAttachment
import app.ui4.toOutgoingMessage
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import user.GetUserUseCase

class SendMessageUseCaseImpl(
    private val messagesRepository: ItemMarker,
    private val dispatcher: MessagingRepository,
    private val getUser: GetUserUseCase,
) {

    /**
     * Only ever passed to the crash reporter, never thrown, so these reports get their own type.
     */
    private class EmptyMessageError(
        description: String
    ) : IllegalArgumentException(
        description
    )

    suspend fun sendText(text: String, adId: String) {
        /**
         * Returns quietly when no conversation is found for the ad, so nothing is stored or
         * queued.
         */
        val conversation =
            dispatcher.fetchAdInfo(adId, initialMessage = null, prePopulatedMessages = null) ?: return
        val message = TextMessage(
            id = null,
            text = text.trim(),
            direction = Direction.OUT,
            status = MessageState2.CREATED,
        )

        /**
         * The message must be stored first, because the local id it returns is what the queue and
         * later attachment lookups key on.
         */
        val localId = messagesRepository.resumeMessage(conversation.id, message)
        messagesRepository.enqueueSendMessage(
            NewMessage(text),
            conversation = conversation,
            localId = localId
        )
    }

    suspend fun syncConversation(conversationId: Long) {
        // Suspends until the status lookup for the conversation completes.
        messagesRepository.getItemStatus(conversationId).await()
    }

    suspend fun saveMessage(newMessage: NewMessage, conversation: Conversation) {
        val messageToPropagate = newMessage.toOutgoingMessage()
        val localId = messagesRepository.resumeMessage(conversation.id, messageToPropagate)
        messagesRepository.enqueueSendMessage(newMessage, conversation, localId)
    }

    suspend fun sendMessageWithAttachments(
        messageText: String?,
        attachments: List<MessageAttachment>?,
        localId: Long,
        conversation: Conversation
    ) {
        // The reset is awaited so that it finishes before the same local id is queued again. A
        // null attachment list is queued as empty.
        messagesRepository.resetMessage(localId).await()
        val newMessage = NewMessage(message = messageText, attachments = attachments.orEmpty())
        messagesRepository.enqueueSendMessage(newMessage, conversation, localId)
    }

    suspend fun uploadAndSend(
        localId: Long,
        newMessage: NewMessage,
        conversationId: String
    ): Outcome<Unit, Throwable> {
        // A missing user id cannot be fixed by retrying, so it fails with a non-retryable error
        // before any upload starts.
        val user = getUser()

        // get the user
        val userOrNull = user.id.let { it ?: return Failure(NonRetryableError(localId)) }

        // upload attachments if any
        val attachments = uploadAttachments(
            userId = userOrNull,
            conversationId = conversationId,
            localId = localId,
            newMessage = newMessage
        )

        // fail with a retryable error if any attachment was not uploaded
        if (attachments.any { it.remotePath == null }) {
            // A null remote path marks a failed upload. For example, with three attachments and
            // one null path, nothing is sent and a retryable error is returned.
            return Failure(RetryableError(localId))
        }

        // update new message with the uploaded attachments
        val finalMessage = newMessage.copy(
            attachments = attachments.map { it.toAttachment() }
        )

        // A message left with no content after the upload is reported and not sent, with the same
        // retryable error as a failed upload.
        if (!finalMessage.isNotEmpty()) {
            val attachmentsCount = attachments.size
            CrashReporter.get().report(
                EmptyMessageError(
                    description = "Trying to send an empty message, attachment count before upload: $attachmentsCount",
                ),
            )

            return Failure(RetryableError(localId))
        }

        // send the message
        val outgoingMessage = finalMessage.toOutgoingMessage()
        // The repository's outcome is returned as is, so its success or failure becomes this
        // call's result.
        return messagesRepository.sendReplyMessage(
            userOrNull,
            conversationId,
            outgoingMessage,
            localId
        )
    }

    suspend fun sendMessageFlow(
        localId: Long,
        newMessage: NewMessage,
        conversationId: String
    ): Flow<QueueMessageState> {
        val user = getUser()

        // get the user
        val userId = user.id ?: return flowOf(QueueMessageState.Error(NonRetryableError(localId)))

        // The flow is cold: uploading and sending start only when it is collected, and run again
        // on each collection.
        return flow {
            // upload attachments if any
            val attachments = uploadAttachments(
                userId = userId,
                conversationId = conversationId,
                localId = localId,
                newMessage = newMessage
            )

            // fail with a retryable error if any attachment was not uploaded
            if (attachments.any { it.remotePath == null }) {
                emit(QueueMessageState.Error(RetryableError(localId)))
            } else {
                // update new message with the uploaded attachments
                val finalMessage = newMessage.copy(
                    attachments = attachments.map { it.toAttachment() }
                )

                messagesRepository.sendReplyMessage(
                    userId,
                    conversationId,
                    finalMessage.toOutgoingMessage(),
                    localId
                )
            }
        }
    }

    /**
     * flatMapMerge collects the per-attachment upload flows concurrently, so the list follows
     * completion order rather than stored order. Every item that each upload flow emits ends up in
     * the list.
     */
    @OptIn(FlowPreview::class)
    suspend fun uploadAttachments(
        userId: String,
        conversationId: String,
        localId: Long,
        newMessage: NewMessage
    ): List<AttachmentUi> {
        // upload the stored attachments of the message concurrently
        val attachments = messagesRepository.getAttachmentsByLocalId(localId)
            .asFlow()
            .flatMapMerge { attachment ->
                messagesRepository.uploadAttachment(
                    attachment = attachment,
                    userId = userId,
                    conversationId = conversationId,
                    message = newMessage,
                )
            }
            .toList()

        // Uploaded results are saved against the local id. With no stored attachments the list is
        // empty, nothing is written, and the callers' null-path check passes.
        if (attachments.isNotEmpty()) {
            messagesRepository.insertAttachments(localId, attachments)
        }

        return attachments
    }
}
