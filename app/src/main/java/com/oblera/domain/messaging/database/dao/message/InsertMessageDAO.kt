/*
 * Saves a message and returns the row as read back from the database. It updates the stored row
 * that shares the message's client id, or inserts the message if there is no such row. Both public
 * entry points run the same insertOrUpdateMessage logic, one through the Single handler and one
 * through the atomic handler. After a fresh insert, the message's conversation is also updated
 * through the atomic handler.
 */
package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

@Mockable
open class InsertMessageDAO internal constructor(
        private val atomicDatabaseHandler: AtomicDatabaseHandler,
        private val singleDatabaseHandler: SingleDatabaseHandler) {

    open fun executeSingle(messageModel: MessageModel): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.executeMessage { insertOrUpdateMessage(messageModel, it) }
    }

    open fun executeAtomic(messageModel: MessageModel): Optional<MessageModel> {
        return atomicDatabaseHandler.executeMessages { insertOrUpdateMessage(messageModel, it) }
    }

    internal open fun insertOrUpdateMessage(messageModel: MessageModel, dao: MessagingMessageDAO): MessageModel {
        val clientId = messageModel.clientId
        if (clientId != null) {
            val message = dao.getMessageFromClientId(clientId)
            if (message != null) {
                // The caller's model is mutated here: it takes the stored row's id so that
                // updateMessage targets that row. If the re-read below yields null, control
                // continues to the insert path.
                messageModel.id = message.id
                dao.updateMessage(messageModel)
                val messageUpdated = dao.getMessageAtomic(message.id)
                messageUpdated?.let {
                    return it
                }
            }
        }
        val messageInserted = dao.getMessageAtomic(dao.insertMessage(messageModel))
        // This is reached only on the insert path, because a successful update returns early. It
        // runs through the atomic handler even when the call came from executeSingle.
        atomicDatabaseHandler.executeConversation { conversationDAO: MessagingConversationDAO ->
            val conversation = conversationDAO.getConversation(messageModel.conversation)
            if (conversation != null) {
                // a new message resets the conversation's initialized status from 2 to 0
                if (conversation.initializedStatus == 2) {
                    conversation.initializedStatus = 0
                    conversationDAO.updateConversation(conversation)
                }
            }
            conversation
        }
        return messageInserted
    }
}
