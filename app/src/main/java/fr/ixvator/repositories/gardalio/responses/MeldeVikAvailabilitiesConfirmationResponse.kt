/*
 * Decodes the reply to an availabilities confirmation: list id, calendar id and confirmation time,
 * each optional and null when absent.
 */
package fr.ixvator.repositories.gardalio.responses

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.InstantSerializer
import serializers7.StringAsLongSerializer

@Serializable
data class MeldeVikAvailabilitiesConfirmationResponse(
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    val listId: String? = null,
    @SerialName("calendar_id")
    val calendarId: String? = null,
    @SerialName("confirmed_at")
    @Serializable(with = InstantSerializer::class)
    val confirmedAt: Instant? = null
)
