/*
 * Holds one messaging notification as a data record that can be encoded with kotlinx.serialization
 * and also with Java serialization; every field has a default, with creation time taken from the
 * clock at construction and attachment and reply flags derived from the other fields.
 */
package fr.ixvator.libraries.messagingcore

import java.util.Calendar
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class Notification(
    val message: String? = null,
    val fromUserName: String? = null,
    val toUserId: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val adSubject: String? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val messageType: MessageType? = null,
    val isFailedMessage: Boolean = false,
    val creationTime: Long = Calendar.getInstance()
        .timeInMillis, // Millis since epoch (from Calendar.timeInMillis)
    val isDirectionIn: Boolean = true, // true for incoming message, false otherwise.
    val adId: String? = null
) : JavaSerializable {
    companion object {
        /**
         * Changing this value makes previously Java-serialized instances fail to deserialize.
         */
        const val serialVersionUID: Long = 665271820220867183L
    }

    @Serializable
    enum class MessageType(
        val type: String,
    ) : JavaSerializable {
        TextMessage("textMessage"),
        IntegrationMessage("integrationMessage"),
        SystemMessage("systemMessage")
    }

    /**
     * Computed once at construction; as a body property it is left out of equals, hashCode and
     * toString.
     */
    val hasAttachments: Boolean = numberOfAttachments > 0

    /**
     * Re-evaluated on each read, so only incoming text messages offer a reply; an outgoing text,
     * an incoming system message or a null type all give false.
     */
    val hasReplyAction: Boolean
        get() = (messageType == MessageType.TextMessage && isDirectionIn)
}
