/*
 * Comment condition holding an obligation type and a threshold annotated to lie within 0 to 1.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import androidx.annotation.FloatRange

data class AllRatesAboveThresholdComment(
    override val obligationType: QuestionObligationType,
    @param:FloatRange(0.0, 1.0) override val threshold: Float,
) : ConditionedComment()
