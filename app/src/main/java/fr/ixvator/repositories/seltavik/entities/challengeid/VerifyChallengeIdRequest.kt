/*
 * Request body for the challenge verification call, with four required strings under snake_case
 * keys; none has a default, so every field must be supplied.
 */
package fr.ixvator.repositories.seltavik.entities.challengeid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyChallengeIdRequest(
    @SerialName("request_id")
    val requestId: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("challenge")
    val challenge: String,
    @SerialName("purpose")
    val purpose: String
)
