package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Event sent when the user clicks on the "report" link of a feedback reply
 */
public data class FeedbackReplyReportClickEvent(
    public val feedbackReplyId: Int?,
    public val feedbackReplyOwnerSdrn: String?,
) : TrustEvent
