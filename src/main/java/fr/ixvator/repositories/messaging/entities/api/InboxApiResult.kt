/*
 * Decodes an inbox response; both the "conversations" list and the "metadata" object are required,
 * with no defaults.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxApiResult(
    @SerialName("conversations")
    val conversations: List<ConversationApiResult>,
    @SerialName("metadata")
    val metadata: InboxMetadataApiResult,
)
