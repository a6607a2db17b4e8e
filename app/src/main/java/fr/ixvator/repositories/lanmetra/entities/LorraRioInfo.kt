/*
 * Holds a delivery choice decoded from snake_case JSON keys, pairing a delivery address, a
 * delivery type string and a pickup point.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LorraRioInfo(
        @SerialName("delivery_address")
        val deliveryAddress: DeliveryAddressInfo,
        @SerialName("delivery_type")
        val deliveryType: String,
        @SerialName("pickup_point")
        val pickupPoint: PickupPoint,
)
