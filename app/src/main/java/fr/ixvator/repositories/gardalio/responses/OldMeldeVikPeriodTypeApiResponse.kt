/*
 * Maps each of the five snake_case JSON strings naming a period's type, such as
 * "booking_waiting_action", to an enum constant through its @SerialName.
 */
package fr.ixvator.repositories.gardalio.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OldMeldeVikPeriodTypeApiResponse {
    @SerialName("unavailable") UNAVAILABLE,
    @SerialName("available") AVAILABLE,
    @SerialName("imported") IMPORTED,
    @SerialName("booking_waiting_action") BOOKING_WAITING_ACTION,
    @SerialName("booking_approved") BOOKING_APPROVED,
}
