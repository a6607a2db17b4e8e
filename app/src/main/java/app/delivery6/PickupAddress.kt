/*
 * Pickup address parts, each nullable, so callers must handle missing values.
 */
package app.delivery6

data class PickupAddress(
    val title: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?
)
