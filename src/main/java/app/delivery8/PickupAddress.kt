/*
 * Pickup address; all of its parts, including the country ISO code, are nullable strings.
 */
package app.delivery8

data class PickupAddress(
    val title: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?
)
