/*
 * Serializable wrapper for the list of conversations decoded from the API.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class ConversationsApiResult(
    internal val conversations: List<ConversationApiResult>
)
