/*
 * Describes a geographic lookup result decoded with kotlinx.serialization, mapping the JSON gps_
 * keys to English property names.
 */
package fr.ixvator.repositories.pubgeofencing.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any gps_ key still decodes.
 */
@Serializable
data class PubGeofencingResponse(
    @SerialName("gps_iris")
    val iris: String? = null,
    @SerialName("gps_zipcode")
    val zipcode: String? = null,
    @SerialName("gps_poi")
    val poi: List<String>? = null,
    @SerialName("gps_region")
    val region: String? = null,
    @SerialName("gps_departement")
    val department: String? = null,
    @SerialName("gps_pays")
    val country: String? = null
)
