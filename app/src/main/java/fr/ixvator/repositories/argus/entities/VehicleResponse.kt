/*
 * Describes the decoded vehicle response as nested kotlinx.serialization classes, in which a
 * vehicle holds trim levels and each trim level holds versions. SerialName maps the snake_case
 * keys to properties.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * brand, model and trim_levels have no defaults, so decoding fails when any of them is missing.
 * Absent optional keys decode to null.
 */
@Serializable
data class VehicleResponse(
    val brand: String,
    val model: String,
    @SerialName("issuance_date") val issuanceDate: String? = null,
    @SerialName("horse_power") val horsePower: String? = null,
    val regdate: String? = null,
    @SerialName("car_type") val carType: String? = null,
    @SerialName("vehicule_color") val vehiculeColor: String? = null,
    @SerialName("vehicle_usage") val vehicleUsage: String? = null,
    @SerialName("trim_levels") val trimLevels: List<TrimLevel>
) {
    @Serializable
    data class TrimLevel(
        @SerialName("trim_level") val trim: String,
        val versions: List<Version>
    )

    /**
     * Values such as quote_ratio are kept as strings, so callers must parse them. suggested has no
     * default and must be present.
     */
    @Serializable
    data class Version(
        @SerialName("argus_object_id") val argusObjectId: String,
        val version: String,
        @SerialName("quote_ratio") val quoteRatio: String,
        val fuel: String? = null,
        val gearbox: String? = null,
        val doors: String? = null,
        val seats: String? = null,
        @SerialName("horse_power_din") val horsePowerDin: String? = null,
        val suggested: Boolean,
    )
}
