/*
 * Builds the JSON body that changes the two-factor method and the enabled state in one request,
 * along with the client, challenge and request identifiers.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the wire keys, so twoFactorAuthMethod is sent as method.
 */
@Serializable
data class OneStep2faChangeBody(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("challenge")
    val challenge: String,
    @SerialName("request_id")
    val requestId: String,
    @SerialName("method")
    val twoFactorAuthMethod: String,
    @SerialName("enabled")
    val isTwoFactorAuthEnabled: Boolean
)
