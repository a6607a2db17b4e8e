/*
 * Gson model of one public feedback entry: trade and feedback ids, owner, report and reply
 * permissions, review text, score, date, reply and badges.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.feedback.output.shared.model.Reply
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each field defaults to null, so a missing JSON key yields null; the JSON key score fills
 * normalizedScore.
 */
data class PublicFeedback(
    @SerializedName("tradeId") val tradeId: Int? = null,
    @SerializedName("feedbackId") val feedbackId: Int? = null,
    @SerializedName("ownerId") val ownerId: String? = null,
    @SerializedName("currentUserReportStatus") val currentUserReportStatus: CurrentUserReportStatus? = null,
    @SerializedName("allowFeedbackReply") val allowFeedbackReply: AllowFeedbackReply? = null,
    @SerializedName("textReview") val textReview: String? = null,
    @SerializedName("score") val normalizedScore: Float? = null,
    @SerializedName("givenAt") val givenAt: Date? = null,
    @SerializedName("reply") val reply: Reply? = null,
    @SerializedName("badges") val badges: List<Badge>? = null
)
