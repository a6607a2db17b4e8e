package com.fenlelia.repositories.feedbackquestionnaire.entities

import fg0.h_2
import fg0.i_2

/**
 * List of answers, it may be confirmed or not and it may or may not have a comment.
 * Serializable for server communication.
 */
@i_2
data class AnswerList(
    @h_2("answers") var answers: List<SerializableAnswer> = emptyList(),
    @h_2("isComplete") val isConfirmed: Boolean = false,
    @h_2("textReview") var comment: String? = null
)
