/*
 * Decodes real-time messaging events from JSON into a closed set of variants.
 * kotlinx.serialization picks the subclass whose SerialName matches the payload's discriminator,
 * so these strings must equal the ones sent on the wire.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class RealTimeEventDto {
    /**
     * halConversationId has no default value, so the key must be present in the payload, but its
     * value may be null.
     */
    @Serializable
    @SerialName("DELETE_CONVERSATION")
    data class DeleteConversation(
        @SerialName("conversationId")
        val conversationId: String,
        @SerialName("halConversationId")
        val halConversationId: String?,
    ) : RealTimeEventDto()

    /**
     * All five fields are required and non-null, so a payload that omits any of them fails to
     * decode.
     */
    @Serializable
    @SerialName("TYPING")
    data class Typing(
        @SerialName("beginTyping")
        val beginTyping: Boolean,
        @SerialName("endTyping")
        val endTyping: Boolean,
        @SerialName("participantId")
        val participantId: String,
        @SerialName("conversationId")
        val conversationId: String,
        @SerialName("halConversationId")
        val halConversationId: String,
    ) : RealTimeEventDto()

    @Serializable
    @SerialName("NEW_CONVERSATION")
    data class NewConversation(
        @SerialName("conversationId")
        val conversationId: String,
    ) : RealTimeEventDto()

    @Serializable
    @SerialName("NEW_MESSAGE")
    data class NewMessage(
        @SerialName("messageId")
        val messageId: String,
        @SerialName("conversationId")
        val conversationId: String,
        @SerialName("halConversationId")
        val halConversationId: String,
    ) : RealTimeEventDto()

    /**
     * The wire name differs from the class name, so renaming the class leaves decoding unchanged;
     * lastSeenEventId must be present but may be null.
     */
    @Serializable
    @SerialName("MESSAGE_SEEN_CONTENT")
    data class MessageSeen(
        @SerialName("conversationId")
        val conversationId: String,
        @SerialName("lastSeenEventId")
        val lastSeenEventId: String?,
    ) : RealTimeEventDto()

    @Serializable
    @SerialName("BLOCK_USER_CONTENT")
    data class BlockedUser(
        @SerialName("blockedId")
        val blockedId: String,
    ) : RealTimeEventDto()
}
