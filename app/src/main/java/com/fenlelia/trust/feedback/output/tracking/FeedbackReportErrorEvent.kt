package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent

/**
 * Error event
 */
public class FeedbackReportErrorEvent(
    public val feedbackId: Int?,
    public val feedbackOwnerSdrn: String?,
    throwable: Throwable
) : TrustErrorEvent(throwable)
