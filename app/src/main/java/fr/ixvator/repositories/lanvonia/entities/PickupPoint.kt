/*
 * Decodes a pickup point whose snake_case keys map onto Kotlin names; search_address becomes
 * searchedAddress, is_locker a Boolean.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PickupPoint(
    @SerialName("pick_up_id")
    val pickupId: String,
    @SerialName("search_address")
    val searchedAddress: String,
    @SerialName("is_locker")
    val isLocker: Boolean,
)
