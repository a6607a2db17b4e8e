/*
 * Gson-mapped answer to one question: its link, the chosen rating, and the scale's point count.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

internal data class Answer(
    @SerializedName("question")
    val questionLink: String?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("scalePoints")
    val maxRating: Int?
)
