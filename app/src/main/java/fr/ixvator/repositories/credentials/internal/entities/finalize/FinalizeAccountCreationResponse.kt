/*
 * Finalize reply whose redirect URI and biometrics activation both default to null when the server
 * omits them.
 */
package fr.ixvator.repositories.credentials.internal.entities.finalize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FinalizeAccountCreationResponse(
    @SerialName("redirect_uri") val redirectUri: String? = null,
    @SerialName("biometrics_activation") val biometricsActivation: BiometricsActivation? = null
)
