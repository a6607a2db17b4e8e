/*
 * Keeps status as a raw String, so any value decodes unchecked.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParcelStatusResponse(
    @SerialName("status")
    val status: String,
)
