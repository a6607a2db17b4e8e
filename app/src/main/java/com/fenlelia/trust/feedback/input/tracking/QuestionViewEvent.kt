package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.oblera.trust.feature.feedback.input.shared.model.Role

/**
 * Tracking payload for a question being shown. The step fields place it in the flow, and
 * isLastStep is carried explicitly next to totalSteps.
 */
internal data class QuestionViewEvent(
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
    val questionKey: String?, //KEY
    val questionText: String?,
    val questionCategory: String?
) : TrustEvent
