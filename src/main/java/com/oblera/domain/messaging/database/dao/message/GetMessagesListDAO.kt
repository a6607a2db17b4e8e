/*
 * Reads a conversation's messages in three forms: a Flowable stream, direct atomic reads and a
 * Single of idle messages. For the Flowable and idle reads, the ConversationRequest goes to the
 * extractor with two lambdas. One takes an id string and the other takes item type, item id and
 * partner id, so the same request can be served whichever way the conversation is identified. The
 * atomic reads skip the extractor and take the key directly.
 */
package com.oblera.domain.messaging.database.dao.message

import androidx.arch.core.util.Function
import kotlin.jvm.functions.Function3
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.FlowableOptionalExtractorCallback
import io.reactivex.Flowable
import io.reactivex.Single

class GetMessagesListDAO(
    private val flowableDatabaseHandler: FlowableDatabaseHandler,
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val requestExtractor: ConversationRequestExtractor) {

    fun execute(request: ConversationRequest): Flowable<Optional<List<MessageModel>>> {
        // Each lambda wraps its query in flowableDatabaseHandler.executeMessage, so both branches
        // yield the same Flowable of Optional list type that the extractor callback returns.
        return requestExtractor.execute(request, FlowableOptionalExtractorCallback.create(
                Function { conversationId ->
                    flowableDatabaseHandler.executeMessage { dao ->
                        dao.getMessagesFromConversationIdFlowable(conversationId)
                    }
                },
                Function3 { itemType: String, itemId: String, partnerId: String ->
                    flowableDatabaseHandler.executeMessage {
                        it.getMessagesFromConversationInfoFlowable(itemType, itemId, partnerId)
                    }
                }
        ))
    }

    /**
     * Overloads are picked by argument type: a String queries by conversation server id, while a
     * Long (see the next function) queries by conversation id.
     */
    fun executeAtomic(conversationServerId: String): Optional<List<MessageModel>> =
            atomicDatabaseHandler.executeMessages {
                it.getMessagesFromConversationServerId(conversationServerId)
            }

    fun executeAtomic(conversationId: Long): Optional<List<MessageModel>> =
            atomicDatabaseHandler.executeMessages {
                it.getMessagesFromConversationId(conversationId)
            }


    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> {
        return requestExtractor.execute(request, ConversationRequestExtractor.Callback.create(
                { conversationId: String ->
                    singleDatabaseHandler.executeMessageSingle { dao ->
                        dao.getIdleMessages(conversationId = conversationId, messageServerStatus = IDLE_MESSAGE_STATUS)
                    }
                },
                { itemType: String, itemId: String, partnerId: String ->
                    singleDatabaseHandler.executeMessageSingle {
                        // These positional arguments must stay in the DAO's order of item type,
                        // item id, partner id and status, unlike the named-argument call above.
                        it.getIdleMessages(itemType, itemId, partnerId, IDLE_MESSAGE_STATUS)
                    }
                }))
    }
}
