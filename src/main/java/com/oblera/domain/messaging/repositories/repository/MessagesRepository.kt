/*
 * Gives callers one entry point for message work. Remote-capable operations go through
 * MessagingRepositoryPattern with the list of MessageDataSource instances. Each of those calls
 * supplies an anonymous QueryExecutor that runs one source method, plus an action that receives a
 * source and the query result. Local reads and updates go straight to MessageDatabaseSource.
 * populateAsRead and clear share singleExecutor.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource
import com.oblera.domain.messaging.repositories.source.message.MessageDatabaseSource
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.utils.optional

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class MessagesRepository(private val dataSources: List<MessageDataSource>,
                         private val messageDatabaseSource: MessageDatabaseSource,
                         private val repositoryPattern: MessagingRepositoryPattern,
                         private val singleExecutor: SingleExecutor) {

    /**
     * The database source is placed in the list ahead of the API client and is also used as the
     * direct local source, so populate actions and local reads can reach the same object.
     */
    constructor(databaseSource: DatabaseDataSource,
                messagesApiClient: MessagesApiClient,
                repositoryPattern: MessagingRepositoryPattern,
                singleExecutor: SingleExecutor) :
            this(listOf(databaseSource, messagesApiClient), databaseSource, repositoryPattern, singleExecutor)

    /**
     * Each emitted DTO is dropped and replaced by true, so the Boolean only signals success; a
     * failure still arrives as an error, which map leaves untouched.
     */
    fun getMessages(request: GetMessageRequest): Single<Boolean> =
            repositoryPattern.executeSingleQuery(
                    dataSources = dataSources,
                    queryExecutor = object : MessagingRepositoryPattern.QueryExecutor<MessageDataSource, ConversationMessagesDTO> {
                        override fun query(source: MessageDataSource) =
                                source.getMessages(request)
                    },
                    action = { source, dto -> source.populate(dto) })
                    .map { true }

    /**
     * The MessageModel result is handed to populate, then wrapped in an Optional by the optional()
     * helper for the caller.
     */
    fun replyMessage(userId: String, message: MessageModel, conversationId: String): Single<Optional<MessageModel>> =
            repositoryPattern.executeSingleQuery(
                    dataSources = dataSources,
                    queryExecutor = object : MessagingRepositoryPattern.QueryExecutor<MessageDataSource, MessageModel> {
                        override fun query(source: MessageDataSource) =
                                source.replyMessage(userId, message, conversationId)
                    },
                    action = { source, messageModel -> source.populate(messageModel) })
                    .map { it.optional() }

    /**
     * The Boolean from setMessageAsRead is returned without mapping; the action passes it,
     * together with messageId, to populateMessageAsRead.
     */
    fun markMessageAsRead(userId: String, conversationId: String, messageId: String): Single<Boolean> =
            repositoryPattern.executeSingleQuery(
                    dataSources = dataSources,
                    queryExecutor = object : MessagingRepositoryPattern.QueryExecutor<MessageDataSource, Boolean> {
                        override fun query(source: MessageDataSource) =
                                source.setMessageAsRead(userId, conversationId, messageId)
                    },
                    action = { source, messageRead -> source.populateMessageAsRead(messageId, messageRead) })

    /**
     * Unlike the other pattern calls, this one uses executeQuery and returns an Observable, and
     * its action is empty, so no source is given the result.
     */
    fun markConversationAsRead(userId: String, conversationId: String): Observable<Boolean> =
            repositoryPattern.executeQuery(
                    dataSources = dataSources,
                    queryExecutor = object : MessagingRepositoryPattern.QueryExecutor<MessageDataSource, Boolean> {
                        override fun query(source: MessageDataSource) =
                                source.setConversationAsRead(userId, conversationId)
                    },
                    action = { _, _ -> })

    /**
     * Reads only from messageDatabaseSource, bypassing both the pattern and the API client.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>> =
            messageDatabaseSource.getMessagesFromDatabase(request)

    fun clear() {
        singleExecutor.clear()
    }

    /**
     * Hands the database mark-as-read work to singleExecutor and returns nothing, so the caller
     * cannot observe the outcome; clear acts on the same executor.
     */
    fun  populateAsRead(messageId: String) {
        singleExecutor.execute(messageDatabaseSource.markMessageAsReadInDatabase(messageId))
    }

    /**
     * Message ids are Long here, unlike the String ids of the pattern-based calls, and the return
     * type is whatever the database source returns.
     */
    fun deleteMessage(messageId: Long) =
            messageDatabaseSource.deleteMessage(messageId)

    fun updateAttachmentStatus(messageId: Long, attachmentStatus: Int) =
            messageDatabaseSource.updateAttachmentStatus(messageId, attachmentStatus)

    fun getIdleMessages(request: ConversationRequest) = messageDatabaseSource.getIdleMessages(request)

    /**
     * Takes no arguments, so which rows change is decided entirely inside messageDatabaseSource.
     */
    fun updateAttachmentStatusWithErrorPermissionAsIdle() =
            messageDatabaseSource.updateAttachmentStatusWithErrorPermissionAsIdle()
}
