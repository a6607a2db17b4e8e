/*
 * Parcelable tracking event that reports how loading the conversation list ended, carrying only a
 * Status. Through MessagingBaseEvent it exposes that status as an integer code and returns null
 * for every partner, conversation, message and item identifier, with origin 0.
 */
package fr.ixvator.domain.messaging.tracking.events

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class ConversationListLoadedEvent(
    val status: Status
) : MessagingBaseEvent, Parcelable {

    /**
     * The code defaults to 7, so OK, declared with 6, is the only status with a different code.
     */
    enum class Status(val value: String, val code: Int = 7) {
        /**
         * Conversation list loaded successfully
         */
        OK("OK", 6),

        /**
         * Unknown error
         */
        ERROR_UNKNOWN("error_unknown")
    }

    /**
     * Reports the numeric code rather than the string value, so OK gives 6 and ERROR_UNKNOWN gives
     * 7.
     */
    override fun status() = status.code

    override fun partnerId(): String? = null
    override fun conversationId(): String? = null
    override fun messageId(): String? = null
    override fun itemId(): String? = null
    override fun itemType(): String? = null
    override fun from(): Int = 0

    companion object {

        @Deprecated("Use Status.OK.value instead")
        const val STATUS_OK = "OK"

        @Deprecated("Use Status.ERROR_UNKNOWN.value instead")
        const val STATUS_ERROR_UNKNOWN = "error_unknown"
    }
}
