package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable
import timber.log.Timber

/**
 * Get Messages from the server
 *
 * Get messages from the server taking a pageHash of the first (oldest) message in the current viewer.
 * This is using to paginate over the list of old messages.
 */
class GetPreviousMessageRequest(val userId: String, override val conversationId: String, val oldestMessageId: String) : GetMessageRequest {
    override val type: Int
        get() = 2
    /**
     * Query for the page before oldestMessageId: next and reverse both false, expanded with
     * presence status.
     */
    private fun getToParameters() = hashMapOf(
        "pageHash" to oldestMessageId,
        "next" to "false",
        "reverse" to "false",
        "expanded" to "true",
        "presenceStatus" to "true"
    )

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        val conversationMessages = apiRest.getConversationMessages(userId, conversationId, getToParameters())

        // The parameter map is built again here only for the log line; it equals the one sent.
        Timber.d("conversationId $conversationId user $userId to ${getToParameters()}")
        return conversationMessages
    }
}
