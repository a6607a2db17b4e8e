/*
 * Tracking event for a question step's help toggle, with its open state and feedback key.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

internal data class QuestionHelpClickEvent(
    val stepNumber: Int,
    val isOpened: Boolean,
    val feedbackKey: String? //Tracking KEY
) : TrustEvent
