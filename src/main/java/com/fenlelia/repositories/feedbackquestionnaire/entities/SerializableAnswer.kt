package com.fenlelia.repositories.feedbackquestionnaire.entities

import fg0.h_2
import fg0.i_2

/**
 * How the answers are sent to the server.
 */
@i_2
data class SerializableAnswer(
    /** The key of the answered question. */
    @h_2("questionKey") val key: Int,
    /** The rating that the user provided. */
    @h_2("rating") val rating: Int = 0,
    /** The Scale. */
    @h_2("scalePoints") val maxRating: Int = 0,
    @h_2("scaleRating") val scaleRating: Float? = 0f
)
