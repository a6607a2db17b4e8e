/*
 * Holds optional last pickup point, last search address and opening hours.
 */
package app.checkout.delivery

data class Metadata(
    val lastPickupPointId: String?,
    val lastSearchAddress: String?,
    val openingHours: String?
)
