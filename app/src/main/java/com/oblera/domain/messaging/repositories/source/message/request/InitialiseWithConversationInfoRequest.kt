package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable

/**
 * Get the messages of a conversation
 *
 * Requests the messages of the conversation identified by item type, item id and partner id, passing reverse=false.
 */
class InitialiseWithConversationInfoRequest(val itemType: String, val itemId: String, val partnerId: String, val userId: String) : GetMessageRequest {
    /**
     * Same type as InitialiseWithConversationIdRequest; both are initial loads.
     */
    override val type: Int
        get() = 1

    /**
     * The conversation id is unknown here, so it stays empty; the conversation is found through
     * item type, item id and partner id.
     */
    override val conversationId = ""

    private fun getToParameters() = hashMapOf(
        "expanded" to "true",
        "reverse" to "false",
        "presenceStatus" to "true")

    /**
     * Uses the getConversationMessages overload keyed by item and partner rather than by
     * conversation id.
     */
    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> =
        apiRest.getConversationMessages(userId, itemType, itemId, partnerId, getToParameters())
}
