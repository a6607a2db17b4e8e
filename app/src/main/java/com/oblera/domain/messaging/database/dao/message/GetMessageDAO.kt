/*
 * Reads messages by client id, server id or local id. The atomic methods return an Optional
 * directly, and the executeSingle methods wrap the lookup in a Single from the single handler.
 */
package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel

import io.reactivex.Single

class GetMessageDAO internal constructor(
    internal val atomicHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {

    // Looks up by client id first and falls back to the server id when nothing is found
    fun executeAtomic(messageServerId: String, clientId: String?): Optional<MessageModel> =
        clientId?.let {
            atomicHandler.executeMessages { it.getMessageFromClientId(clientId) }
                .flatMapOptionalIfNotPresent {
                    // Runs only when the client-id lookup came back empty, while a null clientId
                    // goes straight to the server-id lookup below.
                    atomicHandler.executeMessages { it.getMessageFromServerId(messageServerId) }
                }
        } ?: atomicHandler.executeMessages { it.getMessageFromServerId(messageServerId) }

    /**
     * Unlike the two-argument form, there is no server-id fallback here, so a null or unmatched
     * client id gives an empty Optional.
     */
    fun executeAtomic(clientId: String?): Optional<MessageModel> =
        clientId?.let {
            atomicHandler.executeMessages { it.getMessageFromClientId(clientId) }
        } ?: Optional.empty()

    fun executeSingle(messageServerId: String): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.executeMessageSingle { dao ->
            dao.getMessageFromServerIdSingle(messageServerId)
        }
    }

    fun executeSingle(messageId: Long): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.executeMessageSingle { it.getMessage(messageId) }
    }

    fun lastMessageDate(conversationId: Long): Long =
        atomicHandler.executeMessages { it.getLastMessageDateFromConversationId(conversationId) }.getOrNull() ?: 0L
}
