/*
 * Immutable tracking event recording a step indicator click and whether that step was valid.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

internal data class StepIndicatorClickEvent(
    val stepNumber: Int,
    val validStep: Boolean,
    val feedbackKey: String?
) : TrustEvent
