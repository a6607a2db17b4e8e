package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Event sent after opening the report feedback screen
 */
public data class FeedbackReportViewEvent(
    public val feedbackId: Int?,
    public val feedbackOwnerSdrn: String?,
) : TrustEvent
