/*
 * Gson model of holiday rental state: whether it is bookable, a token from the "jwt" key, and a
 * pending booking count.
 */
package fr.ixvator.repositories.dashboardads.models

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so absent JSON keys decode as null.
 */
data class HolidayRental(
    @SerializedName("bookable")
    val bookable: Boolean?,
    @SerializedName("jwt")
    val jwtToken: String?,
    @SerializedName("nb_pending_booking")
    val numberOfPendingBooking: Int?
)
