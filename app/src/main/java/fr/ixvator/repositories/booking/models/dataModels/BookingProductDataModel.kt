/*
 * Holds a product's booking settings: bookability, rate type, and an optional minimum night count,
 * where null means none given.
 */
package fr.ixvator.repositories.booking.models.dataModels

public data class BookingProductDataModel(
    val isBookable: Boolean,
    val rateType: RateType,
    val minNightBooking: Int?
) {

    enum class RateType {
        NIGHTLY,
        WEEKLY,

    }
}
