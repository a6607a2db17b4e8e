/*
 * Holds a decoded feedback rating and message; both default to null, so JSON missing either key
 * still decodes.
 */
package fr.ixvator.repositories.lanmetra.entities.pickupcodefeedbacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackResponse(
    val rating : Int? = null,
    @SerialName("user_message")
    val userMessage : String? = null
)
