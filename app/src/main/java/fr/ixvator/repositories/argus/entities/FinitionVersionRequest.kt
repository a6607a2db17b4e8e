/*
 * Holds a registration date and optional car, moto and utility models for kotlinx serialization.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The models default to null, so callers set only the ones they need.
 */
@Serializable
data class FinitionVersionRequest(
    val regdate: String,
    @SerialName(value = "argus_car_model") val argusCarModel: String? = null,
    @SerialName(value = "argus_moto_model") val argusMotoModel: String? = null,
    @SerialName(value = "argus_utility_model") val argusUtilityModel: String? = null,
)
