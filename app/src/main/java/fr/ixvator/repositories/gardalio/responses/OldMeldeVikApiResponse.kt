/*
 * Describes a calendar as decoded by kotlinx.serialization: snake_case JSON keys map onto
 * properties, and each field defaults to null, so missing keys still decode.
 */
package fr.ixvator.repositories.gardalio.responses

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The confirmed_at value must be an ISO-8601 instant string.
 */
@Serializable
data class OldMeldeVikApiResponse(
    @SerialName("id") val calendarId: String? = null,
    @SerialName("provider") val externalCalendarProvider: String? = null,
    @SerialName("periods") val periods: List<OldMeldeVikPeriodApiResponse>? = null,
    @SerialName("confirmed_at") @Serializable(with = InstantIso8601Serializer::class) val confirmedAt: Instant? = null
)
