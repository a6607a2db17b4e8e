/*
 * Serializable response body holding a single pickup code, read from the JSON key pickup_code.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupCodeResponse(
    @SerialName("pickup_code") val pickupCode: String,
)
