/*
 * A rating-scale question whose obligation is fixed when it is built and whose rating can be read
 * as a 0–1 fraction.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import androidx.annotation.FloatRange
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.StateFlow

data class ScaleQuestion(
    override val key: Int,
    override val questionText: String,
    override val questionHelpText: String?,
    override val isConfirmed: Boolean = false,
    override val isSubmittable: Boolean = false,
    @VisibleForTesting
    val obligationType: QuestionObligationType = QuestionObligationType.MANDATORY,
    val rating: Int = 0,
    @VisibleForTesting
    val maxRating: Int = 5,
    @VisibleForTesting
    val scaleRating: Float? = null,
) : Question(key, questionText, questionHelpText, isConfirmed) {
    @FloatRange(from = 0.0, to = 1.0)
    fun scaledRating(): Float {
        // An explicit scaleRating wins; otherwise the result is rating over maxRating, so a rating
        // of 3 out of 5 gives 0.6 and the default 0 out of 5 gives 0.
        return scaleRating ?: (rating.toFloat() / maxRating.toFloat())
    }

    override fun setConfirmed(isConfirmed: Boolean): ScaleQuestion {
        return copy(isConfirmed = isConfirmed)
    }

    /**
     * The questionnaire is ignored here; only the stored obligationType counts.
     */
    override fun getObligationType(questionnaire: StateFlow<FeedbackQuestionnaire>): QuestionObligationType {
        return obligationType
    }
}
