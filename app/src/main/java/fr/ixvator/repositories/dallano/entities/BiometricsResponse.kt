/*
 * Describes a biometric verification method whose JSON must carry a fallback_method object naming
 * the alternative method to use.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.auth.verification.MethodResponseVariant

@Serializable
internal data class BiometricsResponse(
    @SerialName("fallback_method") val fallbackMethod: MethodResponseVariant
) : MethodResponse
