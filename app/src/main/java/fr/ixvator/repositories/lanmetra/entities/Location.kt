/*
 * Decodes a place from JSON; city, zipcode and coordinates default to null when their keys are
 * absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    @SerialName("city")
    val city: String? = null,
    @SerialName("zipcode")
    val zipcode: String? = null,
    @SerialName("coordinates")
    val coordinates: Coordinates? = null
) {
    /**
     * Once coordinates is present, both lat and lng are required.
     */
    @Serializable
    data class Coordinates(
        @SerialName("lat")
        val lat: Double,
        @SerialName("lng")
        val lng: Double,
    )
}
