/*
 * Deserialized email-step reply; request_id and redirect_uri have no defaults, so both must be
 * present.
 */
package fr.ixvator.repositories.credentials.internal.entities.email

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class InitEmailResponse(
    @SerialName("request_id") val requestId: String,
    @SerialName("redirect_uri") val redirectUri: String
)
