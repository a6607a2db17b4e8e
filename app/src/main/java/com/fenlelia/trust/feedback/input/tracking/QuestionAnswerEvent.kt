package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

/**
 * Tracking payload for one answered question. It carries the same fields as QuestionViewEvent plus
 * the chosen rating and its maximum, so views and answers can be matched per step.
 */
internal data class QuestionAnswerEvent(
    val feedbackKey: String?, //Tracking KEY
    val segmentId: String?,
    val role: Role?,
    /** sdrn of the person we send the feedback to, or to whom the "feedback form" is related to. */
    val authorSdrn: String?,
    /** sdrn of the item that is related to the received feedback */
    val itemSdrn: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val isLastStep: Boolean,
    val questionKey: String?, // KEY
    val questionText: String?,
    val questionCategory: String?,
    val rating: Int,
    val maxRating: Int
) : TrustEvent
