package fr.ixvator.repositories.ralralor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class that represent an ad replied by the user.
 *
 * @property listId The id of the replied ad.
 * @property conversationId The id of the conversation.
 */
@Serializable
data class RepliedAdInfo(
    @SerialName("list_id")
    val listId: String? = null,
    @SerialName("conversation_id")
    val conversationId: String? = null,
)
