/*
 * Biometric-activation block nested in the finalize reply; purpose, challenge and request_id are
 * all required once it appears.
 */
package fr.ixvator.repositories.credentials.internal.entities.finalize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BiometricsActivation(
    @SerialName("purpose") val purpose: String,
    @SerialName("challenge") val challenge: String,
    @SerialName("request_id") val requestId: String,
)
