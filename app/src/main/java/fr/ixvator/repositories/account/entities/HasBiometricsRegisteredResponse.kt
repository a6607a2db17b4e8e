/*
 * Decodes a required flag named enabled and exposes it as isEnabled.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HasBiometricsRegisteredResponse(
    @SerialName("enabled")
    val isEnabled: Boolean
)
