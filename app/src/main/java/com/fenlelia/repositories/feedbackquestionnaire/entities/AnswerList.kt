package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of answers, it may be confirmed or not and it may or may not have a comment.
 * Serializable for server communication.
 */
@Serializable
data class AnswerList(
    @SerialName("answers") var answers: List<SerializableAnswer> = emptyList(),
    @SerialName("isComplete") val isConfirmed: Boolean = false,
    @SerialName("textReview") var comment: String? = null
)
