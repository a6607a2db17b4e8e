/*
 * Top-level calendar reply: the date ranges, plus booking information read from the product key.
 */
package fr.ixvator.repositories.booking.calendar.models

import com.google.gson.annotations.SerializedName

data class MelreVelResponse(
    @SerializedName("dates") val dateRanges: List<BookingDateRange>?,
    @SerializedName("product") val information: BookingInformation?,
)
