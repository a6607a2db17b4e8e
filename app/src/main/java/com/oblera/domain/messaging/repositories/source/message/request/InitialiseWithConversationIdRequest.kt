package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable

/**
 * Get the messages of a conversation
 *
 * Requests the messages of the given conversation id, passing reverse=false.
 */
class InitialiseWithConversationIdRequest(override val conversationId: String, val userId: String) : GetMessageRequest {
    /**
     * Shares type 1 with InitialiseWithConversationInfoRequest, so type alone does not tell the
     * two initial loads apart.
     */
    override val type: Int
        get() = 1
    /**
     * Initial load carries no pageHash, so the server chooses the starting page.
     */
    private fun getToParameters() = hashMapOf(
        "expanded" to "true",
        "reverse" to "false",
        "presenceStatus" to "true")
    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> =
        apiRest.getConversationMessages(userId, conversationId, getToParameters())
}
