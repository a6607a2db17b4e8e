/*
 * Common contract for message-fetch requests: a numeric type code, a conversation id, and execute,
 * which issues the call through MessageApiRest.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable

interface GetMessageRequest {
    val type: Int
    val conversationId: String

    fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult>
}
