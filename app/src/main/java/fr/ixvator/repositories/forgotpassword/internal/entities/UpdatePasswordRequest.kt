/*
 * Models the body of the PUT password call, pairing the password with a challenge and request id.
 */
package fr.ixvator.repositories.forgotpassword.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five fields are required, and the isLinkedAccount property is written under the
 * linked_account key.
 */
@Serializable
internal data class UpdatePasswordRequest(
    @SerialName("password") val password: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("challenge") val challenge: String,
    @SerialName("request_id") val requestId: String,
    @SerialName("linked_account") val isLinkedAccount: Boolean,
)
