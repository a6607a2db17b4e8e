/*
 * Holds an optional city, zipcode and coordinates; any of them may be null.
 */
package app.checkout.delivery

data class Location2(
    val city: String?,
    val zipcode: String?,
    val coordinates: Coordinates2?
) {
    override fun toString(): String = "Location(city=$city, zipcode=$zipcode, coordinates=$coordinates)"
}
