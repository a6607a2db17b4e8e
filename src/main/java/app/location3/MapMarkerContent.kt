/*
 * Groups the address, city, zip code and phone number for a map marker.
 */
package app.location3

internal data class MapMarkerContent(
	val address: String,
	val city: String,
	val zipCode: String,
	val phoneNumber: String
)
