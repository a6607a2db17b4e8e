/*
 * Gson request body for reporting a feedback reply, with JSON keys matching the property names and
 * an optional reasonDetail.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

internal data class ReportFeedbackReplyRequest(
    @SerializedName("feedbackReplyId")
    val feedbackReplyId: Int,
    @SerializedName("externalUserId")
    val externalUserId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reasonDetail")
    val reasonDetail: String?
)
