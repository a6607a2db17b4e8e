/*
 * Decodes one message from the messaging API as JSON, reading the date through a custom
 * ZonedDateTime serializer and the links from the "_links" key.
 */
package fr.ixvator.repositories.messaging.entities.api

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * Attachments, typeAttributes and notificationData default to null, so the payload may omit them.
 */
@Serializable
internal data class MessageApiResultV1(
    val id: String,
    @Serializable(ZonedDateTimeSerializer::class) val date: ZonedDateTime,
    val text: String?,
    val type: String,
    val read: Boolean,
    val partnerRead: Boolean,
    val outgoing: Boolean,
    val attachments: List<AttachmentApiResult>? = null,
    @SerialName("_links") val links: LinksResult,
    val clientMessageId: String?,
    val typeAttributes: Map<String, String>? = null,
    val notificationData: Map<String, String>? = null,
)
