/*
 * Gson-mapped message from the messaging API; most fields are nullable for values the response may
 * omit, and two members derive direction and attachment checks from them.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

class MessageApiResult(
        @SerializedName("date")
        val date: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("outgoing")
        val isDirectionOut: Boolean?,
        @SerializedName("partnerRead")
        val isPartnerRead: Boolean?,
        @SerializedName("read")
        val isRead: Boolean?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("attachments")
        val attachments: List<AttachmentApiResult>?,
        val typeAttributes: Map<String, String>?,
        @SerializedName("clientMessageId")
        val clientId: String?
) {
    /**
     * A null outgoing flag gives false here, so such a message counts as neither incoming nor
     * outgoing.
     */
    val isDirectionIn: Boolean
        get() = isDirectionOut?.not() ?: false

    /**
     * False for both a null and an empty list.
     */
    fun hasAttachments(): Boolean =
            !attachments.isNullOrEmpty()
}
