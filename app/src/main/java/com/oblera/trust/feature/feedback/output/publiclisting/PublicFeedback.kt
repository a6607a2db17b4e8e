/*
 * Gson model of one public feedback entry: the JSON key score fills normalizedScore, every field
 * may be null, and reply defaults to null.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName
import com.oblera.trust.feature.feedback.output.shared.model.Reply
import java.util.Date

data class PublicFeedback(
    @SerializedName("textReview")
    val textReview: String?,

    @SerializedName("score")
    val normalizedScore: Float?,

    @SerializedName("givenAt")
    val givenAt: Date?,

    @SerializedName("reply")
    val reply: Reply? = null
)
