package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel

import java.util.Date

class ConfigureRealTime {

    fun execute(conversation: ConversationModel, realTimeStatus: String, partnerJid: String?) : RealTimeEmbeddedModel {
        // Status match is case-insensitive, so "Typing" and "TYPING" also count as typing.
        val isTyping =  "typing".equals(realTimeStatus, true)
        // A conversation without real-time data starts from a default model, so the result is
        // never null.
        val realTime = conversation.realTime ?: RealTimeEmbeddedModel()
        var updated = realTime.copy(typing = isTyping, jid = partnerJid, updateAt = Date())
        // Only non-typing statuses are kept as status; a typing event leaves the
        // previous status in place.
        if(!isTyping){
            updated = updated.copy(status = realTimeStatus)
        }
        return updated
    }
}
