/*
 * Request body for submitting feedback, holding a feature name, an integer rating and an optional
 * message, with snake_case JSON keys.
 */
package fr.ixvator.repositories.lanmetra.entities.pickupcodefeedbacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userMessage has a default (null), so featureName and rating must always be supplied.
 */
@Serializable
data class F2FPickupCodeFeedbackSubmitRequest(
    @SerialName("feature_name")
    val featureName : String,
    val rating : Int,
    @SerialName("user_message")
    val userMessage : String? = null
)
