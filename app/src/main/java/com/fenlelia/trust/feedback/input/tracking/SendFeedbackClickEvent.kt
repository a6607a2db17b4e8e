package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Sent when the send button is pressed, before any result of the submission is known.
 */
internal data class SendFeedbackClickEvent(
    val feedbackKey: String?,
    /** sdrn of the person we send the feedback to, or to whom the "feedback form" is related to. */
    val authorSdrn: String?
) : TrustEvent
