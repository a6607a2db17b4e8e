/*
 * Writes message and attachment state changes to the message table through one of two handlers: a
 * SingleDatabaseHandler whose methods return an Rx Single, or an AtomicDatabaseHandler whose
 * methods return an Optional straight to the caller. Each public method passes a lambda that
 * receives a MessagingMessageDAO and yields the value that the handler wraps. Some status changes
 * also refresh the owning conversation's last-message preview through the same atomic handler.
 */
package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import io.reactivex.Single
import timber.log.Timber

/**
 * This class offers a set of common, useful queries to update a message. These queries can
 * be applied atomically or as a single operation
 */

class UpdateMessageDAO internal constructor(
        private val atomicDatabaseHandler: AtomicDatabaseHandler,
        private val singleDatabaseHandler: SingleDatabaseHandler) {

    // region Update.Message

    fun execute(messageModel: MessageModel): Single<Optional<MessageModel>> {
        // Returns the same model that was passed in, wrapped by the handler once the DAO write
        // runs.
        return singleDatabaseHandler.executeMessage { messageDAO ->
            updateMessage(messageModel, messageDAO)
        }
    }

    fun executeAtomic(messageModel: MessageModel): Optional<MessageModel> {
        // Runs the write through the atomic handler and hands back the Optional directly, with no
        // Single involved.
        return atomicDatabaseHandler.executeMessages { messageDAO ->
            updateMessage(messageModel, messageDAO)
        }
    }

    fun executeAtomic(messageModel: MessageWithAttachment): Optional<MessageModel> {
        // Only instances that are also a MessageModel are written. Any other MessageWithAttachment
        // is logged and yields an empty Optional, with no database call.
        return if (messageModel !is MessageModel) {
            Timber.e("Attempt to update a MessageWithAttachment but it's not a MessageModel %s", messageModel)
            Optional.empty()
        } else {
            executeAtomic(messageModel)
        }
    }

    fun executeSingle(messageModel: MessageModel): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.executeMessage { messageDAO ->
            updateMessage(messageModel, messageDAO)
        }
    }

    private fun updateMessage(messageModel: MessageModel, messageDAO: MessagingMessageDAO): MessageModel {
        // The input is returned as is rather than re-read, so the result shows what was written,
        // not any value the database filled in.
        messageDAO.updateMessage(messageModel)
        return messageModel
    }
    // endregion

    // region Update.Status

    fun markRead(messageServerId: String): Single<Optional<Boolean>> {
        // True only when the update touched at least one row for this server id. If no row
        // matches, the result is false.
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateMessageStatus(messageServerId, 3) > 0
        }
    }

    fun markReadAtomic(messageServerId: String): Optional<Boolean> {
        return atomicDatabaseHandler.executeMessages { messageDAO ->
            messageDAO.updateMessageStatus(messageServerId, 3) > 0
        }
    }

    fun markSendingRead(messageServerId: String): Single<Optional<Boolean>> {
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateMessageStatus(messageServerId, 4) > 0
        }
    }

    fun markComplete(messageServerId: String): Single<Optional<Boolean>> {
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateMessageStatus(messageServerId, 2) > 0
        }
    }

    fun markAttachmentAsIdle(messageServerId: String): Single<Optional<MessageModel>> {
        // Unlike the other methods, the lambda itself returns a Single, so the result is the
        // message re-read by server id after the attachment status write.
        return singleDatabaseHandler.executeMessageSingle { messageDAO ->
            messageDAO.updateAttachmentStatus(messageServerId, 5)
            messageDAO.getMessageFromServerIdSingle(messageServerId)
        }
    }

    fun markAsSending(messageModel: MessageModel): Optional<Boolean> {
        // Keys the update on the local id, not the server id, and then sets the conversation
        // preview to this message's text.
        val optional = atomicDatabaseHandler.executeMessages { messageDAO ->
            messageDAO.updateMessageStatus(messageModel.id, 1) > 0
        }
        updateMessagePreview(messageModel.conversation, messageModel.text)
        return optional
    }

    fun markSending(messageModel: MessageModel): Single<Optional<Boolean>> {
        val single = singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateMessageStatus(messageModel.id, 1) > 0
        }
        updateMessagePreview(messageModel.conversation, messageModel.text)
        return single
    }

    fun markAsDownloadingAttachment(id: Long): Single<Optional<Boolean>> {
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateAttachmentStatus(id, 1) > 0
        }
    }

    fun markAsIdleIfDownloadingAttachment(id: Long): Single<Optional<Boolean>> {
        // Conditional update: the status changes only for rows whose current status equals
        // currentStatus, so the result is false when the attachment was not in that state.
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.markAttachmentStatusAsIf(
                    id, nextStatus = 5,
                    currentStatus = 1) > 0
        }
    }

    fun markFailed(messageModel: MessageModel, messagePreview: String?): Optional<Boolean> {
        val optional = atomicDatabaseHandler.executeMessages { messageDAO ->
            messageDAO.updateMessageStatus(messageModel.id, -1) > 0
        }
        // The preview comes from the caller rather than from the message text. A null value is
        // written as the preview.
        updateMessagePreview(messageModel.conversation, messagePreview)
        return optional
    }
    // endregion

    // Attachments
    fun updateAttachmentStatus(messageId: Long,
                               attachmentStatus: Int): Single<Optional<Boolean>> {
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.updateAttachmentStatus(messageId, attachmentStatus) > 0
        }
    }

    fun markAttachmentAsIdleIfErrorPermission(): Single<Optional<Int>> {
        // No message id is given, so every row with the current status is changed. The result is
        // the number of rows changed; for example, three matching attachments yield 3.
        return singleDatabaseHandler.executeMessage { messageDAO ->
            messageDAO.markAttachmentStatusAsIf(
                    nextStatus = 5,
                    currentStatus = 6)
        }
    }

    // region Helpers
    private fun updateMessagePreview(conversationId: Long, messagePreview: String?) {
        // The lambda returns the looked-up conversation, which may be null. The handler's result
        // is not used here.
        atomicDatabaseHandler.executeConversation { conversationDAO ->
            val conversation = conversationDAO.getConversation(conversationId)
            // The preview is written only when the conversation exists and its
            // conversationServerId is null or empty. Any other conversation is left unchanged.
            if (conversation != null && conversation.conversationServerId.isNullOrEmpty()) {
                conversation.lastMessagePreview = messagePreview
                conversationDAO.updateConversation(conversation)
            }
            return@executeConversation conversation
        }
    }
    // endregion
}
