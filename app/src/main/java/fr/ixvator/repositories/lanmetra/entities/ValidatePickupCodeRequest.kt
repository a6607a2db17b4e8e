/*
 * Serializable body that sends a pickup code, written as pickup_code, together with an external
 * type and id.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ValidatePickupCodeRequest(
    @SerialName("pickup_code")
    val code: String,
    @SerialName("external_type")
    val externalType: String,
    @SerialName("external_id")
    val externalId: String
)
