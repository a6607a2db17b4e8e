package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the answers are sent to the server.
 */
@Serializable
data class SerializableAnswer(
    /** The key of the answered question. */
    @SerialName("questionKey") val key: Int,
    /** The rating that the user provided. */
    @SerialName("rating") val rating: Int = 0,
    /** The Scale. */
    @SerialName("scalePoints") val maxRating: Int = 0,
    @SerialName("scaleRating") val scaleRating: Float? = 0f
)
