/*
 * Holds a location for a real-estate request, with its JSON keys mapped to snake_case names. The
 * six leading fields are required, and the seven nullable ones default to null so they can be left
 * out of the input.
 */
package fr.ixvator.repositories.syvenix.entities.submit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateRequestLocation(
    @SerialName("city") val city: String,
    @SerialName("department_name") val departmentName: String,
    @SerialName("lat") val latitude: Double,
    @SerialName("lng") val longitude: Double,
    @SerialName("region_name") val regionName: String,
    @SerialName("zipcode") val zipCode: String,
    @SerialName("city_label") val cityLabel: String? = null,
    @SerialName("country_id") val countryCode: String? = null,
    @SerialName("department_id") val departmentCode: String? = null,
    @SerialName("is_shape") val isShape: Boolean? = null,
    @SerialName("provider") val provider: String? = null,
    @SerialName("region_id") val regionCode: String? = null,
    @SerialName("source") val source: String? = null
) {

    /**
     * The empty companion object lets extension members be declared on
     * RealEstateRequestLocation.Companion.
     */
    companion object
}
