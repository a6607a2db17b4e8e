/*
 * Fetches a conversation's messages relative to the last known message id for the given user, with
 * fixed query flags, through MessageApiRest.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable

class GetNewMessagesRequest(override val conversationId: String, val lastMessageId: String, val userId: String): GetMessageRequest {
    override val type: Int
        get() = 3

    /**
     * The map is rebuilt on each execute call. lastMessageId goes as pageHash, and next and
     * reverse are both "true", whereas the previous-page request sets both to "false".
     */
    private fun getParameters() = hashMapOf(
        "pageHash" to lastMessageId,
        "next" to "true",
        "reverse" to "true",
        "expanded" to "true",
        "presenceStatus" to "true",
        "pageHash" to lastMessageId)

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> = apiRest.getConversationMessages(userId, conversationId, getParameters())
}
