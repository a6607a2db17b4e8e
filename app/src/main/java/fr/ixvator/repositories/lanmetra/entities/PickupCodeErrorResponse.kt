/*
 * Decodes a pickup-code error body whose only field is the code string.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupCodeErrorResponse (
    @SerialName("code")
    val code: String,
)
