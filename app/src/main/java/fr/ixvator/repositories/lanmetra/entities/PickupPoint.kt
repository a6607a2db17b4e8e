/*
 * Decodes a pickup point from snake_case JSON; none of its three fields has a default, so a
 * missing key fails decoding.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupPoint(
        @SerialName("is_locker")
        val isLocker: Boolean,
        @SerialName("pick_up_id")
        val pickUpId: String,
        @SerialName("search_address")
        val searchAddress: String,
)
