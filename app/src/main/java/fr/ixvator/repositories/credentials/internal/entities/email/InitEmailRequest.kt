/*
 * Serialized email-step body carrying the address and the client id.
 */
package fr.ixvator.repositories.credentials.internal.entities.email

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class InitEmailRequest(
    @SerialName("email") val email: String,
    @SerialName("client_id") val clientId: String
)
