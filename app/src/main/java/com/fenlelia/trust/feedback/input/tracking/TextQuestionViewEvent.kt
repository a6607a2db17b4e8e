/*
 * Immutable tracking event recording that a text question step was shown.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

/**
 * Mirrors the answer event's fields, without the question label or answer.
 */
internal data class TextQuestionViewEvent(
    val feedbackKey: String?,
    val segmentId: String?,
    val role: Role?,
    val authorSdrn: String?,
    val itemSdrn: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val isLastStep: Boolean
) : TrustEvent
