/*
 * Parcelable tracking event for loading one conversation, pairing the ConversationRequest that was
 * issued with its Status outcome. Partner, conversation, item and item-type identifiers reported
 * through MessagingBaseEvent are read from that request, while the message identifier is null and
 * the origin is 0.
 */
package fr.ixvator.domain.messaging.tracking.events

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

import android.os.Parcelable

import fr.ixvator.domain.messaging.repositories.source.ConversationRequest

import kotlinx.android.parcel.Parcelize

@Parcelize
class ConversationLoadedEvent(
    val request: ConversationRequest,
    val status: Status
) : MessagingBaseEvent, Parcelable {

    /**
     * The code defaults to 7, so both error statuses report 7 and only OK reports 6.
     */
    enum class Status(val value: String, val code: Int = 7) {
        /**
         * Conversation loaded successfully
         */
        OK("OK", 6),

        /**
         * Conversation not found
         */
        ERROR_CONVERSATION_NOT_FOUND("error_conversation_not_found"),

        /**
         * Unknown error
         */
        ERROR_UNKNOWN("error_unknown")
    }

    /**
     * For example, ERROR_CONVERSATION_NOT_FOUND yields 7, the same as ERROR_UNKNOWN, so only the
     * string value tells the errors apart.
     */
    override fun status() = status.code

    override fun partnerId(): String? = request.partnerId
    override fun conversationId(): String? = request.conversationId
    override fun messageId(): String? = null
    override fun itemId(): String? = request.itemId
    override fun itemType(): String? = request.itemType
    override fun from(): Int = 0

    companion object {

        /**
         * These compile-time constants repeat the enum string values.
         */
        @Deprecated("Use Status.OK.value instead")
        const val STATUS_OK = "OK"

        @Deprecated("Use Status.ERROR_CONVERSATION_NOT_FOUND.value instead")
        const val STATUS_ERROR_CONVERSATION_NOT_FOUND = "error_conversation_not_found"

        @Deprecated("Use Status.ERROR_UNKNOWN.value instead")
        const val STATUS_ERROR_UNKNOWN = "error_unknown"
    }
}
