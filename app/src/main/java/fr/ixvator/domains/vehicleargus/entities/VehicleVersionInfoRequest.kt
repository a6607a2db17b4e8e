/*
 * Serializable request body carrying a registration date and, optionally, one car, moto or utility
 * model identifier, each field mapped to its snake_case JSON key.
 */
package fr.ixvator.domains.vehicleargus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class VehicleVersionInfoRequest(
    @SerialName("regdate")
    val regdate: String,
    @SerialName("argus_car_model")
    val argusCarModel: String? = null,
    @SerialName("argus_moto_model")
    val argusMotoModel: String? = null,
    @SerialName("argus_utility_model")
    val argusUtilityModel: String? = null,
)
