/*
 * Serializable pair of provider and reference strings, written under keys "provider" and
 * "reference".
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeltaToRequest(
    @SerialName("provider")
    val provider: String,
    @SerialName("reference")
    val reference: String,
)
