/*
 * Serializable request body pairing a reason with a message, both required strings.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.Serializable

@Serializable
data class OpenReturnIncidentRequest (
    val reason: String,
    val message: String,
)
