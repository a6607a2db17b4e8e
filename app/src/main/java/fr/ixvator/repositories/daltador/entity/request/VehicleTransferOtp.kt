/*
 * Serializable pair of a challenge and an identifier, which maps to the JSON key request_id.
 */
package fr.ixvator.repositories.daltador.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTransferOtp(
    val challenge: String,
    @SerialName("request_id") val requestId: String,
)
