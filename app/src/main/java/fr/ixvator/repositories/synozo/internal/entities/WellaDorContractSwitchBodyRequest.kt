/*
 * Serializes a user id, a brand and a boolean status into a JSON request body, with the id under
 * user_id.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WellaDorContractSwitchBodyRequest(
    @SerialName("user_id")
    val userId: String,
    val brand: String,
    val status: Boolean
)
