/*
 * Describes one location decoded by kotlinx.serialization from search response JSON: region,
 * department, city, postcode, country, district, coordinates, address, and source and provider
 * fields.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to null, or false for is_shape, and the JSON
 * key lng fills lon.
 */
@Serializable
data class ApiLocation(
    @SerialName("region_id") val regionId: String? = null,
    @SerialName("region_name") val regionName: String? = null,
    @SerialName("department_id") val departmentId: String? = null,
    @SerialName("department_name") val departmentName: String? = null,
    @SerialName("city_label") val cityLabel: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("zipcode") val zipcode: String? = null,
    @SerialName("country_id") val countryId: String? = null,
    @SerialName("district") val district: String? = null,
    @SerialName("lat") val lat: Double? = null,
    @SerialName("lng") val lon: Double? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("provider") val provider: String? = null,
    @SerialName("is_shape") val isShape: Boolean = false,
    @SerialName("address") val address: String? = null,
)
