/*
 * Holds a deposit amount and whether booking is allowed.
 */
package fr.ixvator.repositories.booking.calendar.models

import com.google.gson.annotations.SerializedName

data class BookingInformation(
    @SerializedName("deposit") val depositAmount: Int?,
    @SerializedName("bookable") val bookable: Boolean
)
