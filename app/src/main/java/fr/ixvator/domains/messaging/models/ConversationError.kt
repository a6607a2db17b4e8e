/*
 * Closed set of failures a conversation operation can report; only Unknown carries the underlying
 * Throwable.
 */
package fr.ixvator.domains.messaging.models

sealed interface ConversationError {
    data object Authentication : ConversationError
    data object Network : ConversationError
    data object Server : ConversationError
    data object NotFound : ConversationError
    data class Unknown(val cause: Throwable) : ConversationError
}
