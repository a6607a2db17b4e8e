/*
 * Gson model of answers plus an optional text review.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

internal data class AnswersList(
    @SerializedName("answers") var answers: MutableList<Answer>? = null,
    @SerializedName("textReview") var textReview: String? = null
) {

    /**
     * Swaps a null constructor argument for an empty list that callers can append to.
     */
    init {
        if (answers == null) {
            answers = ArrayList()
        }
    }
}
