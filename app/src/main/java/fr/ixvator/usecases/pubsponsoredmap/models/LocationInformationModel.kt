/*
 * Pairs a zip code with a latitude and longitude position.
 */
package fr.ixvator.usecases.pubsponsoredmap.models

data class LocationInformationModel(
    val zipCode: String,
    val latitude: Double,
    val longitude: Double
)
