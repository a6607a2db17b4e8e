/*
 * Describes one message as decoded from JSON with kotlinx.serialization, where only date and id
 * must be present and every other field falls back to null when its key is missing.
 */
package fr.ixvator.repositories.messaging.entities.api

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LenientZonedDateTimeSerializer

/**
 * The date is read through LenientZonedDateTimeSerializer, and the JSON keys outgoing, partnerRead
 * and read fill the isDirectionOut, isPartnerRead and isRead properties.
 */
@Serializable
internal data class LegacyMessageApiResult(
    @SerialName("date")
    @Serializable(with = LenientZonedDateTimeSerializer::class)
    val date: ZonedDateTime,
    @SerialName("id")
    val id: String,
    @SerialName("outgoing")
    val isDirectionOut: Boolean? = null,
    @SerialName("partnerRead")
    val isPartnerRead: Boolean? = null,
    @SerialName("read")
    val isRead: Boolean? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("type")
    val type: MessageTypeApiResult? = null,
    @SerialName("attachments")
    val attachments: List<AttachmentApiResult>? = null,
    @SerialName("typeAttributes")
    val typeAttributes: Attributes? = null,
)
