package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The location answer of the deposit form, as the location service resolved it.
 */
@Serializable
@SerialName("AdLocation")
public data class AdLocation(
    @SerialName("address")
    val address: String?,
    @SerialName("city")
    val city: String,
    @SerialName("country")
    val country: String,
    @SerialName("department")
    val department: String?,
    @SerialName("district")
    val district: String?,
    @SerialName("dpt_label")
    val dptLabel: String?,
    @SerialName("geo_provider")
    val geoProvider: String?,
    @SerialName("geo_source")
    val geoSource: String?,
    @SerialName("label")
    val label: String,
    @SerialName("lat")
    val lat: Double,
    @SerialName("lng")
    val lng: Double,
    @SerialName("region")
    val region: String?,
    @SerialName("region_label")
    val regionLabel: String?,
    @SerialName("zipcode")
    val zipcode: String,
    @SerialName("holidays_code_required")
    val isVacationIdNumberRequired: Boolean?,
)
