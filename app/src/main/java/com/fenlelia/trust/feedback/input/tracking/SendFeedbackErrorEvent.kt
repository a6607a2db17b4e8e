/*
 * Error event with feedback key and role; the throwable is only passed to TrustErrorEvent's
 * constructor.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

internal class SendFeedbackErrorEvent(val feedbackKey: String?, val role: Role?, throwable: Throwable) :
    TrustErrorEvent(throwable)
