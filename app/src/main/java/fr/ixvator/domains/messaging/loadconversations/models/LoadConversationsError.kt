/*
 * Enumerates a fixed set of conversation-loading failures as singleton objects, so callers can
 * match them exhaustively with when.
 */
package fr.ixvator.domains.messaging.loadconversations.models

sealed class LoadConversationsError {
    object NetworkError : LoadConversationsError()
    object AuthenticationError : LoadConversationsError()
    object RetryableError : LoadConversationsError()
    object UnknownError : LoadConversationsError()
    object DataInconsistentError :
        LoadConversationsError()
}
