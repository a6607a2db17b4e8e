/*
 * Holds one location decoded from JSON with kotlinx.serialization: address parts, administrative
 * labels, coordinates, a GeoJson geometry and a boolean flag. Every property is nullable and
 * defaults to null, so a JSON object that lacks any key still decodes and leaves that property
 * null.
 */
package fr.ixvator.location

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a property keeps the wire format; for example
 * lng fills longitude and holidays_code_required fills vacationIdentificationNumberRequired.
 */
@Serializable
@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
public data class LocationResponse(

    @SerialName("address")
    val address: String? = null,

    @SerialName("city")
    val city: String? = null,
    @SerialName("country")
    val country: String? = null,

    @SerialName("department")
    val department: String? = null,

    @SerialName("dpt_label")
    val departmentLabel: String? = null,

    @SerialName("district")
    val district: String? = null,

    @SerialName("geo_provider")
    val geoProvider: String? = null,

    @SerialName("geo_source")
    val geoSource: String? = null,

    @SerialName("label")
    val label: String? = null,

    @SerialName("lat")
    val latitude: Double? = null,

    @SerialName("lng")
    val longitude: Double? = null,

    @SerialName("region") val region: String? = null,

    @SerialName("region_label")
    val regionLabel: String? = null,

    @SerialName("shape")
    val shape: GeoJson.Geometry? = null,

    @SerialName("holidays_code_required")
    val vacationIdentificationNumberRequired: Boolean? = null,

    @SerialName("zipcode")
    val zipcode: String? = null
)
