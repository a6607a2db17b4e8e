/*
 * Describes a serializable request body: an origin string plus criteria that pair a list of
 * key/value attributes with one location.
 */
package fr.ixvator.repositories.syromex.models.realestate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateDravoVelRequest(
    val origin: String,
    val criteria: Criteria
) {
    @Serializable
    data class Criteria(
        val attributes: List<Attribute>,
        val location: Location
    )

    /**
     * Only address, city, lat, lng and zipcode are required; the other fields default to null, and
     * four use SerialName for snake_case JSON keys.
     */
    @Serializable
    data class Location(
        val address: String,
        val district: String? = null,
        val city: String,
        val label: String? = null,
        val lat: Double,
        val lng: Double,
        val zipcode: String,
        @SerialName("geo_source") val geoSource: String? = null,
        @SerialName("geo_provider") val geoProvider: String? = null,
        val region: String? = null,
        @SerialName("region_label") val regionLabel: String? = null,
        val department: String? = null,
        @SerialName("dpt_label") val dptLabel: String? = null,
        val country: String? = null,
    )

    /**
     * Key and value are both strings, so other values must be turned into text first.
     */
    @Serializable
    data class Attribute(val key: String, val value: String)
}
