/*
 * A free-text comment question whose obligation may depend on the questionnaire's worst score: a
 * met threshold condition replaces the question's own obligation type, otherwise the default
 * stays.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.StateFlow

data class TextReviewQuestion(
    override val key: Int = 0,
    override val questionText: String,
    override val questionHelpText: String? = null,
    override val isConfirmed: Boolean = false,
    override val isSubmittable: Boolean = false,
    @VisibleForTesting
    val obligationType: QuestionObligationType = QuestionObligationType.DISABLED,
    val condition: CommentCondition = UnconditionedComment,
    val comment: String = "",
    val maxNumCharacters: Int = 200,
    val minNumCharacters: Int = 20,
    val hint: String? = null,
) : Question(key, questionText, questionHelpText, isConfirmed) {
    override fun getObligationType(questionnaire: StateFlow<FeedbackQuestionnaire>): QuestionObligationType {
        // UnconditionedComment never qualifies, so it always falls back to the default. Example: a
        // worst score of 0.4 with an AnyRateBelowThresholdComment of threshold 0.6 meets the
        // condition, so the condition's obligationType is used.
        return (condition.takeIf { it is ConditionedComment && isConditionMet(it, questionnaire.value.worstScoreOutOfQuestions)} as? ConditionedComment)?.obligationType
            ?: obligationType
    }

    override fun setConfirmed(isConfirmed: Boolean): TextReviewQuestion {
        return copy(isConfirmed = isConfirmed)
    }

    fun isConditionMet(condition: ConditionedComment, minScoreForQuestionnaire: Float): Boolean {
        // The two conditions split at the threshold: a worst score exactly equal to it counts as
        // all above, not any below.
        return when (condition) {
            is AnyRateBelowThresholdComment -> minScoreForQuestionnaire < condition.threshold
            is AllRatesAboveThresholdComment -> minScoreForQuestionnaire >= condition.threshold
        }
    }
}
