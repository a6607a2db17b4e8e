package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent

/**
 * Report error event
 */
public class FeedbackReplyReportErrorEvent(
    public val feedbackReplyId: Int?,
    public val feedbackReplyOwnerSdrn: String?,
    throwable: Throwable
) : TrustErrorEvent(throwable)
