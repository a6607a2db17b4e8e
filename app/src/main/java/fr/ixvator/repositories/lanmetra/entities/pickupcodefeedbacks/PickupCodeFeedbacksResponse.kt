/*
 * Holds the decoded feedback payload, whose only entry is read from the
 * "face_to_face-with-pickup-code" key and stays null when that key is absent.
 */
package fr.ixvator.repositories.lanmetra.entities.pickupcodefeedbacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PickupCodeFeedbacksResponse(
    @SerialName("face_to_face-with-pickup-code") val f2fPickupCode: FeedbackResponse? = null
)
