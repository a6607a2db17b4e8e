/*
 * Exposes inbox operations (reading, creating, deleting, paging and cache-checking conversations)
 * over a list of InboxDataSource instances. Apart from the database read, every call hands
 * dataSources to MessagingRepositoryPattern with a query lambda. All of those calls except
 * hasConversationsList also pass a populate lambda that receives a source and the query result.
 * Each result is then narrowed to what callers need: a delete DTO, the first created message, or a
 * Boolean saying whether a list came back non-empty. No state is held beyond the three constructor
 * dependencies.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.utils.emptyOptional
import com.oblera.domain.messaging.utils.optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The internal constructor means only code in the same module can build this repository with its
 * sources and pattern.
 */
class InboxRepository internal constructor(private val dataSources: List<InboxDataSource>,
                      private val databaseDataSource: InboxDataSource,
                      private val repositoryPattern: MessagingRepositoryPattern) {

    /**
     * Skips dataSources and the repository pattern entirely and reads only databaseDataSource, so
     * it returns that source's own Flowable without any populate step.
     */
    fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> {
        return databaseDataSource.getConversationListFromDatabase()
    }

    /**
     * Each source in dataSources is queried by the repository pattern, and the result is written
     * back into sources through populateRemovedConversation, passing only the success flag of the
     * delete.
     */
    fun deleteConversation(userId: String, conversationRequest: ConversationRequest): Observable<DeleteConversationDTO> =
            repositoryPattern.executeQuery(
                    dataSources,
                    { source -> source.deleteConversation(userId, conversationRequest) },
                    { source, deleteConversationDTO ->
                        source.populateRemovedConversation(userId, conversationRequest, deleteConversationDTO.isSuccess)
                    })

    /**
     * The explicit type arguments fix the populate lambda to receive a ConversationMessagesDTO,
     * which is then reduced to a single message.
     */
    fun createConversation(id: String, message: MessageModel, request: ConversationRequest, subject: String?): Single<Optional<MessageModel>> {
        return repositoryPattern.executeSingleQuery<InboxDataSource, ConversationMessagesDTO>(
                dataSources,
                { source -> source.createConversation(id, message, request, subject) },
                { source, dto -> source.populate(dto) }).map {
            // Only index 0 is kept, so a DTO holding messages [m1, m2] yields an Optional of m1,
            // and a DTO with no messages yields an empty Optional instead of throwing.
            if (it.messages().isNotEmpty()) it.messages()[0].optional() else emptyOptional()
        }
    }

    fun hasConversationsList(): Single<Optional<Boolean>> {
        // The source's answer is converted with toObservable to match the query lambda's expected
        // type, and no populate lambda is given, so the result is not written back into other
        // sources.
        return repositoryPattern.executeSingleQuery(dataSources, { source -> source.hasConversationsList().toObservable() })
    }

    /**
     * The result is true when the loaded list has at least one ConversationResult, and false when
     * it is empty.
     */
    fun initialiseConversationList(userId: String): Single<Boolean> {
        return repositoryPattern
                .executeSingleQuery<InboxDataSource, List<ConversationResult>>(
                        dataSources,
                        { source -> source.initialiseConversationList(userId) },
                        { source, data -> source.populate(data) })
                .map { it.isNotEmpty() }
    }

    /**
     * The result uses the same non-empty test, so a fetch that finds no new conversations maps to
     * false.
     */
    fun getNewConversationList(userId: String): Single<Boolean> {
        return repositoryPattern
                .executeSingleQuery<InboxDataSource, List<ConversationResult>>(
                        dataSources,
                        { source -> source.getNewConversationList(userId) },
                        { source, data -> source.populate(data) })
                .map { it.isNotEmpty() }
    }

    /**
     * Each extra page is populated into sources first, and an empty page maps to false.
     */
    fun getMoreConversationList(userId: String): Single<Boolean> {
        return repositoryPattern
                .executeSingleQuery<InboxDataSource, List<ConversationResult>>(
                        dataSources,
                        { source -> source.getMoreConversationList(userId) },
                        { source, data -> source.populate(data) })
                .map { it.isNotEmpty() }
    }

    /**
     * The returned strings go to populateDeleteConversations, and the result is true whenever that
     * list is non-empty.
     */
    fun checkCacheConversations(userId: String): Single<Boolean> {
        return repositoryPattern
                .executeSingleQuery<InboxDataSource, List<String>>(
                        dataSources,
                        { source -> source.checkConversations(userId) },
                        { source, data -> source.populateDeleteConversations(data) })
                .map { it.isNotEmpty() }
    }

    /**
     * This does the same as checkCacheConversations but is scoped by conversationId, so true means
     * checkConversation returned at least one string to pass on.
     */
    fun checkCacheConversation(userId: String, conversationId: String): Single<Boolean> {
        return repositoryPattern
                .executeSingleQuery<InboxDataSource, List<String>>(
                        dataSources,
                        { source -> source.checkConversation(userId, conversationId) },
                        { source, data -> source.populateDeleteConversations(data) })
                .map { it.isNotEmpty() }
    }
}
