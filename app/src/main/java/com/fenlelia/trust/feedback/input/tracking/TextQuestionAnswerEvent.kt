/*
 * Immutable tracking event describing an answered text question in a multi-step feedback flow,
 * with its step position and identifiers.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

/**
 * Data class equality and copy include the deprecated answer field, which defaults to null.
 */
internal data class TextQuestionAnswerEvent(
    val feedbackKey: String?,
    val segmentId: String?,
    val role: Role?,
    val authorSdrn: String?,
    val itemSdrn: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val isLastStep: Boolean,
    val questionLabel: String?,
    @Deprecated("Text answer isn't available anymore because privacy purposes this value always return null")
    val answer: String? = null
) : TrustEvent
