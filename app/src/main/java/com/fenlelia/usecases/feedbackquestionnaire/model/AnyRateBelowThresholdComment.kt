/*
 * Comment condition with an obligation type and a threshold that the annotation bounds to 0..1.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import androidx.annotation.FloatRange

data class AnyRateBelowThresholdComment(
    override val obligationType: QuestionObligationType,
    @param:FloatRange(0.0, 1.0) override val threshold: Float,
) : ConditionedComment()
