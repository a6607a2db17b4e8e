/*
 * Reads a single conversation from the local database and returns it as a Flowable, Observable,
 * Single or plain value. Each method hands a lambda that runs a conversation DAO query to the
 * handler whose type matches its return type. The result is wrapped in Optional. Overloads that
 * take a ConversationRequest go through ConversationRequestExtractor, passing it two lookups: one
 * keyed by conversation id, and one keyed by partner, item type and item id.
 */
package com.oblera.domain.messaging.database.dao.conversation

import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The four handlers and the extractor are held only to delegate to; the class keeps no state of
 * its own.
 */
class GetConversationDAO(
    private val observableDatabaseHandler: ObservableDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val flowableDatabaseHandler: FlowableDatabaseHandler,
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val extractor: ConversationRequestExtractor
) {
    /**
     * The extractor gets both lookups and returns whatever it produces. The second lambda receives
     * itemType, itemId, partnerId, but the DAO call takes partnerId first, so keep that reordering
     * if either signature changes.
     */
    fun execute(
        request: ConversationRequest
    ): Flowable<Optional<ConversationModel>> = extractor.execute(
        request,
        ConversationRequestExtractor.Callback.create(
            { conversationId: String -> flowableDatabaseHandler.executeConversation { dao -> dao.getConversationFlowable(conversationId) } },
            { itemType: String, itemId: String, partnerId: String -> flowableDatabaseHandler.executeConversation { dao -> dao.getConversationFlowable(partnerId, itemType, itemId) } })
    )

    /**
     * Looks up by the local numeric key, not the server id, and skips the extractor.
     */
    fun execute(localConversationId: Long): Flowable<Optional<ConversationModel>> =
        flowableDatabaseHandler.executeConversation { dao -> dao.getConversationFlowable(localConversationId) }

    /**
     * When the query returns no row, Room raises EmptyResultSetException. That error is turned
     * into ConversationDoesNotExistException, built from a request made from this server id and
     * keeping the original error as its cause. Every other error passes through unchanged.
     */
    fun executeObservable(conversationServerId: String): Observable<Optional<ConversationModel>> =
        observableDatabaseHandler.execute { database ->
            database.conversationDAO.getConversationAtomic(conversationServerId)
        }.onErrorResumeNext(Function<Throwable, ObservableSource<out Optional<ConversationModel>>> { throwable ->
            when (throwable) {
                is EmptyResultSetException -> Observable.error(ConversationDoesNotExistException(ConversationRequest(conversationServerId), throwable))
                else -> Observable.error(throwable)
            }
        })

    /**
     * Uses the same DAO query as executeObservable, but here no EmptyResultSetException mapping is
     * applied.
     */
    fun executeAtomic(conversationServerId: String): Optional<ConversationModel> =
        atomicDatabaseHandler.executeConversation { dao ->
            dao.getConversationAtomic(conversationServerId)
        }

    /**
     * This is the blocking counterpart of the request-based execute, with the same argument
     * reordering for the partner lookup.
     */
    fun executeAtomic(
        request: ConversationRequest
    ): Optional<ConversationModel> = extractor.execute(
        request,
        OptionalExtractorCallback.create(
            { conversationId: String -> atomicDatabaseHandler.executeConversation { dao -> dao.getConversation(conversationId) } },
            { itemType: String, itemId: String, partnerId: String -> atomicDatabaseHandler.executeConversation { dao -> dao.getConversation(partnerId, itemType, itemId) } })
    )

    /**
     * Wraps the string id in a ConversationRequest, so the lookup goes through the extractor
     * rather than straight to the DAO.
     */
    fun executeSingle(conversationId: String): Single<Optional<ConversationModel>> =
        executeSingle(ConversationRequest(conversationId))

    fun executeSingle(conversationId: Long): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversation { dao -> dao.getConversation(conversationId) }

    /**
     * Here the handler receives a Single-returning DAO query, through executeConversationSingle
     * rather than executeConversation.
     */
    fun executeSingle(
        request: ConversationRequest
    ): Single<Optional<ConversationModel>> = extractor.execute(
        request,
        SingleOptionalExtractorCallback.create(
            { conversationId: String -> singleDatabaseHandler.executeConversationSingle { dao -> dao.getConversationSingle(conversationId) } },
            { itemType: String, itemId: String, partnerId: String -> singleDatabaseHandler.executeConversationSingle { dao -> dao.getConversationSingle(partnerId, itemType, itemId) } })
    )
}
