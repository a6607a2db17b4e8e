package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pick Up Code Request.
 */
@Serializable
data class PickUpCodeRequest(
    @SerialName("pickup_code") val pickupCode: String,
)
