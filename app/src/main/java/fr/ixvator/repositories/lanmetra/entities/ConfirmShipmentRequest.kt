/*
 * Carries provider and reference; both are nullable but have no defaults, so every constructor
 * call must pass each one.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConfirmShipmentRequest(
    @SerialName("provider") val provider: String?,
    @SerialName("reference") val reference: String?
)
