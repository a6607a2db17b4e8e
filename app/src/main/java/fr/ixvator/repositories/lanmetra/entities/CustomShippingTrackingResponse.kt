/*
 * Models custom shipping tracking data decoded from JSON.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class CustomShippingTrackingResponse(
    @SerialName("reference") val reference: String? = null,
    @SerialName("provider") val provider: String? = null,
    @SerialName("available_options") val availableOptions: List<String>? = null
)
