package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Event sent when the user clicks on the "report" link of a feedback
 */
public data class FeedbackReportClickEvent(
    public val feedbackId: Int?,
    public val feedbackOwnerSdrn: String?,
) : TrustEvent
