/*
 * Picks the conversation screen's error type from a fetch result, or null for none.
 */
@file:JvmName("ConversationErrorMapperKt")

package fr.ixvator.features.messagingconversation.models.mappers

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.features.messagingconversation.models.ConversationState

internal fun GetConversationResult.toError(): ConversationState.ErrorType? {
    return when {
        // Retryable only when nothing is loaded; a retryable error with 3 messages falls through
        // and, unless it is also a NotFoundError, yields null.
        error is MessagingError.RetryableError &&
            (conversation?.messages ?: emptyList()).isEmpty() -> ConversationState.ErrorType.Retryable
        error is MessagingError.NotFoundError -> ConversationState.ErrorType.NotFound
        else -> null
    }
}
