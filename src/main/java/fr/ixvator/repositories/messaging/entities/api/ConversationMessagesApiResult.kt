/*
 * Decodes a conversation response into three parts: the "conversationContext" object, the
 * "_embedded" message list and the "suggestedMessages" list.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each part defaults to null, so any key may be missing from the payload.
 */
@Serializable
data class ConversationMessagesApiResult(
    @SerialName("conversationContext")
    val conversationApiResult: OldConversationApiResult? = null,

    @SerialName("_embedded")
    val messagesApiResultList: MessagingApiResultList? = null,

    @SerialName("suggestedMessages")
    val suggestionMessagesResult: List<SuggestionMessageResult>? = null,
)
