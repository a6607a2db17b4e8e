/*
 * Local database side of the messaging repositories: it reads conversations and messages through
 * injected DAO objects, writes server results into the database, and clears stored data when the
 * session closes. Reads return RxJava Flowable or Single streams, mostly wrapping an Optional.
 * Writes delegate to the DAOs' populate and execute methods. A conversation page is stored in two
 * steps: the conversation row is upserted first, and its local id is then used to attach the
 * page's new messages. closeSession runs three table deletions in a fixed sequence on the
 * executionContext schedulers.
 */
package com.oblera.domain.messaging.repositories.source.message

import android.annotation.SuppressLint

import androidx.annotation.WorkerThread

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class
DatabaseDataSource(private val conversationDAO: GetConversationDAO,
                   private val messagesDAO: GetMessagesListDAO,
                   private val messageDAO: GetMessageDAO,
                   private val conversationListDAO: GetConversationListDAO,
                   private val updateConversationDAO: UpdateConversationDAO,
                   private val insertMessageDAO: InsertMessageDAO,
                   private val updateMessageDAO: UpdateMessageDAO,
                   private val deleteAllMessagesDAO: DeleteAllMessagesDAO,
                   private val updatePartnerDAO: UpdatePartnerDAO,
                   private val deleteMessageDAO: DeleteMessageDAO,
                   private val executionContext: ExecutionContext,
                   private val deleteAllConversationsDAO: DeleteAllConversationsDAO,
                   private val deleteAllPartnersDAO: DeleteAllPartnersDAO,
                   private val deleteConversationDAO: DeleteConversationDAO,
                   private val updateMessageTimelineAndGroup : UpdateMessageTimelineAndGroup,
                   private val getMessageDAO: GetMessageDAO) : MessageDatabaseSource, MessageDataSource,
        InboxDataSource, ConversationDataSource, BlockDataSource {

    // Each emitted list passes through updateMessageTimelineAndGroup inside the Optional, and an
    // absent result becomes an empty list. Subscribers therefore always receive a list.
    override fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>> {
        return messagesDAO.execute(request)
                    .map { it.map { messages ->
                            updateMessageTimelineAndGroup.execute(messages)
                        }
                    }.map { it.orNull ?: listOf() }
    }

    // A null id short-circuits to Optional.emptySingle, so the DAO is only called with a real id.
    override fun markMessageAsReadInDatabase(messageId: String?): Single<Optional<Boolean>> {
        return messageId?.run {
                updateMessageDAO.markRead(messageId)
        } ?: Optional.emptySingle()
    }

    // The looked-up message is kept only if isReadOrMarkingRead holds. doIf then picks between
    // emitting true once and an Observable that completes without emitting.
    override fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> {
        return messageDAO.executeSingle(messageId).flatMapObservable {
          it.filter {
              it.isReadOrMarkingRead()
          }.doIf(Observable.just(true),
                  Observable.empty())
        }
    }

    // Every entry is stored with the list's last element as oldestConversation. The isNotEmpty
    // guard matters because last() throws on an empty list.
    override fun populate(conversationList: List<ConversationResult>) {
        if(conversationList.isNotEmpty())
            conversationList.forEach {
                populateUserPartnerAndConversation(it, conversationList.last())
            }
    }

    override fun populate(blockUserDTO: BlockUserDTO) {
        // Writes the blocked flag for the partner named by blockedUserId.
        updatePartnerDAO.markAsBlocked(blockUserDTO.blockedUserId, blockUserDTO.isBlockedUser)
    }

    @WorkerThread
    override fun populate(dto: ConversationMessagesDTO) {
        // The conversation must be stored before its messages, since new messages need its local
        // id.
        val conversationResult = dto.conversationResult()
        val conversationModel = populateUserPartnerAndConversation(conversationResult,
                dto.storeOldestMessageId(),
                dto.oldestMessageId())
        // If the upsert yields no model, the page's messages are not written at all.
        conversationModel?.run {
            val messages = dto.messages()
            populateMessages(messages, conversationModel.id)
        }
    }

    // Upserts a page of messages in order. For example, with three messages only index 2 gets
    // loadPrevious = true, while indices 0 and 1 get false. An empty page writes nothing.
    private fun populateMessages(messages: List<MessageModel>, conversationId: Long) {
        val result = ArrayList<MessageModel>(messages.size)
        for ((i, messageModel) in messages.withIndex()) {
            // Only the last message of the page triggers loading of previous ones
            messageModel.loadPrevious = (i == messages.size - 1)
            // Messages that already have an id are updated in place and keep their existing
            // conversation. Only new messages are stamped with conversationId before insert.
            if (messageModel.hasId()) {
                updateMessageDAO.executeAtomic(messageModel)
            } else {
                messageModel.conversation = conversationId
                insertMessageDAO.executeAtomic(messageModel)
            }
            result.add(messageModel)
        }
    }

    // Overload used for conversation lists: it never updates the stored oldest message id.
    private fun populateUserPartnerAndConversation(conversation: ConversationResult,
                                                   oldestConversation: ConversationResult) {
        populateUserPartnerAndConversation(conversation,
                false,
                null,
                oldestConversation)
    }

    // orNull turns the DAO's Optional result into a nullable model, which lets callers skip
    // dependent writes.
    private fun populateUserPartnerAndConversation(conversation: ConversationResult,
                                                   updateOldestMessageId: Boolean,
                                                   oldestMessageId: String?,
                                                   oldestConversation: ConversationResult? = null): ConversationModel? {
        return updateConversationDAO.populate(conversation,
                updateOldestMessageId,
                oldestMessageId,
                oldestConversation).orNull
    }

    override fun populateMessageAsRead(messageId: String, isRead: Boolean?) {
        // Marks the message read with the DAO's atomic variant.
        updateMessageDAO.markReadAtomic(messageId)
    }

    // Uses the same update-or-insert rule as populateMessages. Here, though, the message's
    // conversation and loadPrevious are left as the caller set them.
    override fun populateMessage(message: MessageModel) {
        Timber.d("AFK1 populateMessage(" + message.text + " " + message.status + ")")

        if (message.hasId()) {
            updateMessageDAO.executeAtomic(message)
        } else {
            insertMessageDAO.executeAtomic(message)
        }
    }

    // Reads the stored message first. The new status is written only when the message is present
    // and its current status is not the error-permission one; otherwise the update call is
    // skipped.
    override fun updateAttachmentStatus(messageId: Long, attachmentStatus: Int): Single<Optional<Boolean>> =
        getMessageDAO
            .executeSingle(messageId)
            .flatMap { it
                .filter { !it.isAttachmentStatusErrorPermission() }
                .flatMapOptionalSingleIfPresent {
                    updateMessageDAO.updateAttachmentStatus(messageId, attachmentStatus)
                }
            }



    // Resets every attachment in the error-permission state back to idle, leaving the DAO to
    // choose the rows. The Int result comes straight from the DAO.
    override fun updateAttachmentStatusWithErrorPermissionAsIdle(): Single<Optional<Int>> =
        updateMessageDAO.markAttachmentAsIdleIfErrorPermission()



    override fun deleteMessage(messageId: Long): Single<Optional<Boolean>> {
        return deleteMessageDAO.execute(messageId)
    }

    override fun getConversationFromDatabase(request: ConversationRequest): Flowable<Optional<ConversationModel>> {
        return conversationDAO.execute(request)
    }

    override fun getConversationFromDatabase(localConversationId: Long): Flowable<Optional<ConversationModel>> {
        return conversationDAO.execute(localConversationId)
    }

    override fun getConversationSingleFromDatabase(request: ConversationRequest): Single<Optional<ConversationModel>> {
        return conversationDAO.executeSingle(request)
    }

    override fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> {
        return conversationListDAO.execute()
    }

    // Maps the stored list to whether it has any entries. An empty list gives false, and an absent
    // list stays absent.
    override fun hasConversationsList(): Single<Optional<Boolean>> {
        return conversationListDAO.executeSingle().map {
            it.map {
                it.isNotEmpty()
            }
        }
    }

    override fun getSingleConversationsListFromDatabase(): Single<Optional<List<ConversationModel>>> {
        return conversationListDAO.executeSingle()
    }

    // Deletion happens only when conversationIsDeleted is true. Otherwise the call does nothing.
    override fun populateRemovedConversation(userId: String,
                                             conversationRequest: ConversationRequest,
                                             conversationIsDeleted: Boolean) {
        if (conversationIsDeleted) {
            deleteConversationDAO.execute(conversationRequest)
        }
    }

    // Deletes messages, then conversations, then partners, each step starting only after the
    // previous Single succeeds. An error stops the chain and is logged. The subscription result is
    // not kept, which is what the CheckResult suppression covers.
    @SuppressLint("CheckResult")
    override fun closeSession() {
        deleteAllMessagesDAO.execute()
                .flatMap { deleteAllConversationsDAO.execute() }
                .flatMap { deleteAllPartnersDAO.execute() }
                .observeOn(executionContext.observeScheduler)
                .subscribeOn(executionContext.subscribeScheduler)
                .subscribe({ Timber.d("Delete all database tables %s", it) },
                        { Timber.e(it, "Error deleting database tables") })
    }

    // Returns the DAO's idle messages for the request without further mapping.
    override fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        messagesDAO.getIdleMessages(request)

// Each id is wrapped in its own ConversationRequest and deleted one at a time. An empty list
// deletes nothing.
override fun populateDeleteConversations(conversationIdList: List<String>) {
        conversationIdList.forEach {
            deleteConversationDAO.execute(ConversationRequest(it))
        }
    }
}
