/*
 * Holds a zip code together with its latitude and longitude.
 */
package app.location3

internal data class LocationInformationModel(
	val zipCode: String,
	val latitude: Double,
	val longitude: Double,
)
