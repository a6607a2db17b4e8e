/*
 * Request body serialized to JSON with a code, a state and a client id, each a required string.
 */
package fr.ixvator.repositories.credentials.internal.entities.quarevex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SilentInitEmailRequest(
    @SerialName("code") val code: String,
    @SerialName("state") val state: String,
    @SerialName("client_id") val clientId: String,
)
