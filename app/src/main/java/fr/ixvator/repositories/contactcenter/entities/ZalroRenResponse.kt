/*
 * Decodes one entry with a creation time, a type and text content; created_at is parsed by
 * ZonedDateTimeSerializer and type by FallbackTypeResponseSerializer. When absent,
 * conversation_id, longer_form_info and has_rental_profile default to null, an empty list and
 * false.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
internal data class ZalroRenResponse(
    @SerialName("created_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime,
    @SerialName("type")
    @Serializable(with = FallbackTypeResponseSerializer::class)
    val type: TypeResponse,
    @SerialName("content")
    val content: String,
    @SerialName("conversation_id")
    val senderConversationId: String? = null,
    @SerialName("longer_form_info")
    val talviViaInfo: List<String> = emptyList(),
    @SerialName("has_rental_profile")
    val hasRentalProfile: Boolean = false
) {
    @Serializable
    internal enum class TypeResponse {
        MESSAGE,
        REPLY,
        UNKNOWN
    }
}
