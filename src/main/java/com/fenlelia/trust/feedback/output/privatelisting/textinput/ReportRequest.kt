/*
 * Holds a report's id, reason and optional detail, tagged with a TrustSendTextView.Type.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

data class ReportRequest (
    val id: Int,
    val type: TrustSendTextView.Type,
    val reason: String,
    val reasonDetail: String?
)
