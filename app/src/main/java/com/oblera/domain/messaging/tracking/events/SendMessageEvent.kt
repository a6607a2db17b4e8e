/*
 * A Parcelable record of the details tracked when a message is sent, with every field optional; it
 * exposes its conversation, partner, item, message, from and status values through the
 * MessagingBaseEvent accessors so shared tracking code can read any event the same way.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SendMessageEvent(val messageId: String? = null,
                            val messageContent: String? = null,
                            val hasAttachments: Boolean? = null,
                            val isNewConversation: Boolean? = null,
                            val itemType: String? = null,
                            val itemId: String? = null,
                            val partnerId: String? = null,
                            val conversationId: String? = null,
                            val subject: String? = null,
                            val extraTrackingData: String? = null,
                            val clientId: String? = null,
                            val from: Int = -1,
                            val status: Int = -1) : MessagingBaseEvent, Parcelable {

    override fun conversationId(): String? = conversationId

    override fun partnerId(): String? = partnerId

    override fun itemId(): String? = itemId

    override fun itemType(): String? = itemType

    override fun messageId(): String? = messageId

    /**
     * from and status are non-null Ints that default to -1 when the caller does not pass them.
     */
    override fun from(): Int = from

    override fun status(): Int = status

}
