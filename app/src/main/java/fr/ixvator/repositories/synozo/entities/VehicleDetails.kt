package fr.ixvator.repositories.synozo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vehicle information used for an estimation.
 *
 * @param argusObjectId The object identifier
 * @param brand The vehicle brand
 * @param model The vehicle model
 * @param issuanceDate The issuance date of the vehicle
 * @param regdate The registration date
 * @param fuel The energy type
 * @param gearbox The transmission type
 * @param doors The number of doors
 * @param seats The number of seats
 */
@Serializable
data class VehicleDetails(
    @SerialName("argus_object_id") val argusObjectId: String? = null,
    @SerialName("brand") val brand: String? = null,
    @SerialName("model") val model: String? = null,
    @SerialName("issuance_date") val issuanceDate: String? = null,
    @SerialName("regdate") val regdate: String? = null,
    @SerialName("fuel") val fuel: String? = null,
    @SerialName("gearbox") val gearbox: String? = null,
    @SerialName("doors") val doors: String? = null,
    @SerialName("seats") val seats: String? = null,
    @SerialName("horse_power") val horsePower: String? = null,
    @SerialName("horse_power_din") val horsePowerDin: String? = null,
    @SerialName("car_type") val carType: String? = null,
    @SerialName("vehicule_color") val vehiculeColor: String? = null,
    @SerialName("vehicle_usage") val vehicleUsage: String? = null,
    @SerialName("trim_level") val trimLevel: String,
    @SerialName("version") val version: String,
)
