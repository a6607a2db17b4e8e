/*
 * Writes real-time status changes into stored conversations. One path runs on the atomic handler
 * and returns nothing, and the other runs as a Single that emits the updated conversation.
 * ConfigureRealTime is handed to the conversation DAO or called here to build the new real-time
 * value.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.utils.emptyOptional

import io.reactivex.Single

class UpdateRtmConversationDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val configureRealTime: ConfigureRealTime
) {

    fun execute(realTimeStatus: String, realTimeJid: String?, partnerId: String) {
        // An empty status or partner id skips the write entirely; otherwise the DAO gets the
        // status, jid, partner id and ConfigureRealTime together.
        if (realTimeStatus.isNotEmpty() && partnerId.isNotEmpty()) {
            atomicDatabaseHandler.executeConversation { dao ->
                dao.updateRtmStatus(realTimeStatus, realTimeJid, partnerId, configureRealTime)
            }
        }
    }

    fun executeSingle(realTimeStatus: String, realTimeJid: String?, partnerId: String, itemId: String?): Single<Optional<ConversationModel>> {
        // A status of one space passes, but a blank partner or item id does not; failing any check
        // emits an empty Optional without touching the database.
        return if (realTimeStatus.isNotEmpty() && partnerId.isNotBlank() && !itemId.isNullOrBlank()) {
            singleDatabaseHandler.executeConversation { dao ->
                val convModel = dao.getConversationByItemIdAndPartnerId(itemId!!, partnerId)
                // realTime is recomputed on the loaded model before the write, so the stored row
                // and the emitted model carry the same value.
                convModel.realTime = configureRealTime.execute(convModel, realTimeStatus, realTimeJid)
                dao.updateConversation(convModel)
                convModel
            }
        } else Single.just(emptyOptional())
    }

    fun invalidateStaleTyping(conversationId: String?) {
        // Uses the consumer variant, so nothing is returned to the caller.
        atomicDatabaseHandler.executeConversationConsumer { dao ->
            dao.invalidateStaleTyping(conversationId!!)
        }
    }
}
