/*
 * Models one calendar date range with its kind and price.
 */
package fr.ixvator.repositories.booking.calendar.models

import com.google.gson.annotations.SerializedName

data class BookingDateRange(
    @SerializedName("type") val type: Type?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("price") val price: Int?,
) {
    enum class Type(val value: String) {
        /**
         * Gson reads these names, not value; unknown strings give a null type.
         */
        @SerializedName("open")
        OPEN("open"),

        @SerializedName("fixed")
        FIXED("fixed")
    }
}
