/*
 * Holds the decoded body of a geocoding reply: address parts, administrative codes and labels,
 * provider details, coordinates and an optional shape. Every property is nullable and defaults to
 * null, so kotlinx.serialization treats each key as optional.
 */
package fr.ixvator.repositories.location

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    @SerialName("address") val address: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("department") val department: String? = null,
    @SerialName("dpt_label") val departmentLabel: String? = null,
    @SerialName("district") val district: String? = null,
    @SerialName("geo_provider") val geoProvider: String? = null,
    @SerialName("geo_source") val geoSource: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("lat") val latitude: Double? = null,
    @SerialName("lng") val longitude: Double? = null,
    @SerialName("region") val region: String? = null,
    @SerialName("region_label") val regionLabel: String? = null,
    @SerialName("shape") val shape: GeoJson.Geometry? = null,
    @SerialName("holidays_code_required") val vacationIdentificationNumberRequired: Boolean? = null,
    @SerialName("zipcode") val zipcode: String? = null,
)
