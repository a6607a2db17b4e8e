/*
 * Loads a conversation's messages and returns the refreshed request. The request is updated, the
 * messaging agent initialises its messages, and then the request is updated again and wrapped with
 * Optional.ofNullable.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

@Mockable
open class GetMessages(
    private val messagingAgent: MessagingAgent,
    private val updateConversationRequest: UpdateConversationRequest
) {

    open fun execute(requestParameter: ConversationRequest): Single<Optional<ConversationRequest>> =
        updateConversationRequest.execute(requestParameter)
            .flatMap { request ->
                messagingAgent.initialiseConversationMessages(request)
                    .flatMap {
                        // The agent's emitted value is ignored, and the second update reuses the
                        // request produced by the first update.
                        updateConversationRequest.execute(request)
                            .map { Optional.ofNullable(it) }
                    }
            }
}
