/*
 * Gson request body for reporting a feedback entry; it matches the reply report except that
 * feedbackId replaces feedbackReplyId.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

internal data class ReportFeedbackRequest(
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("externalUserId")
    val externalUserId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reasonDetail")
    val reasonDetail: String?
)
