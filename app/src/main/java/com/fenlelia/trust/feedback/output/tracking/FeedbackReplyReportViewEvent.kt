package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Event sent after opening the report feedback reply screen
 */
public data class FeedbackReplyReportViewEvent(
    public val feedbackReplyId: Int?,
    public val feedbackReplyOwnerSdrn: String?,
) : TrustEvent
