/*
 * Closed set of singleton failure kinds for deleting a conversation, so a when over these four
 * needs no else branch.
 */
package fr.ixvator.domains.messaging.deleteconversations.models

sealed class DeleteConversationError {
    object Network : DeleteConversationError()

    object AuthenticationError : DeleteConversationError()

    object Technical : DeleteConversationError()

    object UnknownError : DeleteConversationError()
}
