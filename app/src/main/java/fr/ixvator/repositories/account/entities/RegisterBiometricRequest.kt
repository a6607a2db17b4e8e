/*
 * Serializable body for biometric registration; client_id, request_id and public_key use
 * snake_case JSON names, and algorithm and public key may be null.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RegisterBiometricRequest(
    public val purpose: String,
    @SerialName("client_id") public val clientId: String,
    public val challenge: String,
    @SerialName("request_id") public val requestId: String,
    public val algorithm: String?,
    @SerialName("public_key") public val publicKey: String?
)
