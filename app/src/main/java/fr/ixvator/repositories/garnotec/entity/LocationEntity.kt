/*
 * Location fields mapped to JSON keys such as lat, lng and zipcode; every field is nullable with a
 * null default, so absent keys decode without error.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LocationEntity(
    @SerialName("address")
    val address: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("lat")
    val latitude: Double? = null,
    @SerialName("lng")
    val longitude: Double? = null,
    @SerialName("zipcode")
    val zipCode: String? = null,
    @SerialName("region_name")
    val region: String? = null,
    @SerialName("department_name")
    val department: String? = null
)
