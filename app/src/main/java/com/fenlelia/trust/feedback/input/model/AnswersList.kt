package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * The AnswersList contains
 * a list of [Answer]s
 * and the review contents.
 */
data class AnswersList(
    @SerializedName("answers")
    var answers: MutableList<Answer> = mutableListOf(),
    @SerializedName("textReview")
    var textReview: String? = null,
    @SerializedName("commentQuestionLabelText")
    var commentQuestionLabelText: String? = null,
    @SerializedName("isComplete")
    val isComplete: Boolean = false
)
