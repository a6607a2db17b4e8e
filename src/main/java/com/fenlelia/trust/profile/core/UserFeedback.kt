/*
 * Gson model of feedback scores; only receivedCount is nullable, and scores are keyed by category.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class UserFeedback(
    @SerializedName("overallScore") val overallScore: Float,
    @SerializedName("categoryScores") val categoryScores: Map<String, Float>,
    @SerializedName("receivedCount") val receivedCount: Int?
)
