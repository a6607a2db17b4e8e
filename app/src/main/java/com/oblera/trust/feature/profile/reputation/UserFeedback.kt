/*
 * Gson-mapped feedback: an overall score, scores keyed by category name, and an optional
 * received-review count.
 */
package com.oblera.trust.feature.profile.reputation

import com.google.gson.annotations.SerializedName

data class UserFeedback(
        @SerializedName("overallScore")
        val overallScore: Float,
        @SerializedName("categoryScores")
        val categoryScores: Map<String, Float>,
        @SerializedName("receivedCount")
        val receivedCount: Int?
)
