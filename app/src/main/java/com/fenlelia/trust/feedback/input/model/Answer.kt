/*
 * Holds one answer that Gson maps from JSON through its SerializedName keys, and turns that
 * answer's rating into a single fraction.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("question")
    val questionLink: String? = null,
    @SerializedName("questionKey")
    val questionKey: Int = 0,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("scalePoints")
    val maxRating: Int = 0,
    @SerializedName("scaleRating")
    val scaleRating: Float? = null,
    @SerializedName("skipped")
    val skipped: Boolean? = null,
    @SerializedName("confirmed")
    val confirmed: Boolean = false
) {
    /**
     * Uses scaleRating when it is present; otherwise it divides rating by maxRating, so 3 of 5
     * gives 0.6. With maxRating 0, float division gives NaN or Infinity instead of throwing.
     */
    fun scaledRating(): Float = scaleRating ?: (rating.toFloat() / maxRating.toFloat())
}
