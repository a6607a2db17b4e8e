/*
 * Wraps the conversation list, and decoding fails if the conversations key is missing.
 */
package fr.ixvator.repositories.messaging.entities.api

@kotlinx.serialization.Serializable
data class OldConversationsApiResults(
        internal val conversations: List<OldConversationApiResult>
)
