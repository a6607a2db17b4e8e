/*
 * Serializable body pairing a required reason with an optional message that defaults to null.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitCancellationReasonRequest(
    @SerialName("reason")
    val reason: String,
    @SerialName("message")
    val message: String? = null,
)
