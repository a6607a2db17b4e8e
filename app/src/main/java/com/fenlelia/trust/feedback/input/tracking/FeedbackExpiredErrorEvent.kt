/*
 * Event value carrying a feedback key and a role, either of which may be null.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

internal class FeedbackExpiredErrorEvent(
    val feedbackKey: String?,
    val role: Role?
) : TrustEvent
