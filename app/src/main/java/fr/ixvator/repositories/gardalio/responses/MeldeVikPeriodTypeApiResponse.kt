/*
 * Gson maps a period's state from its lowercase JSON string to one of these five constants,
 * covering availability, import and booking stages.
 */
package fr.ixvator.repositories.gardalio.responses

import com.google.gson.annotations.SerializedName

enum class MeldeVikPeriodTypeApiResponse {
    @SerializedName("unavailable")
    UNAVAILABLE,

    @SerializedName("available")
    AVAILABLE,

    @SerializedName("imported")
    IMPORTED,

    @SerializedName("booking_waiting_action")
    BOOKING_WAITING_ACTION,

    @SerializedName("booking_approved")
    BOOKING_APPROVED
}
