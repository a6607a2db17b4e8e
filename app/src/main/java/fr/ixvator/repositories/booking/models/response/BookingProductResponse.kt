/*
 * Models a booking product reply: an optional product holding bookability, a nightly or weekly
 * rate type and a minimum night count, each null when its key is missing.
 */
package fr.ixvator.repositories.booking.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingProductResponse(
    @SerialName("product")
    val product: Product? = null
) {

    @Serializable
    data class Product(
        @SerialName("bookable")
        val isBookable: Boolean? = null,
        @SerialName("rate_type")
        val rateType: RateType? = null,
        @SerialName("min_night_booking")
        val minNightBooking: Int? = null
    )

    @Serializable
    enum class RateType {
        /**
         * The wire values are the lowercase strings nightly and weekly.
         */
        @SerialName("nightly")
        NIGHTLY,

        @SerialName("weekly")
        WEEKLY
    }
}
