/*
 * Serializable request body that submits a pickup code with an external type and an external id,
 * all under snake_case JSON keys.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitPickupCodeRequest(
    @SerialName("pickup_code") val code: String,
    @SerialName("external_type") val externalType: String,
    @SerialName("external_id") val externalId: String
)
