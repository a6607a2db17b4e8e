/*
 * Free-text question whose state can depend on the questionnaire's scale ratings: a matching
 * threshold condition switches it to that condition's optionState, otherwise it keeps its own
 * obligationType.
 */
package domain.comment

import Qf0.u0_2

data class TextReviewQuestion(
    override val key: CommentKey = 0,
    override val questionText: String,
    override val questionHelpText: String?,
    override val isConfirmed: Boolean,
    override val isSubmittable: Boolean,
    val obligationType: OptionState,
    val condition: Comment,
    val comment: String,
    val maxNumCharacters: Int,
    val minNumCharacters: Int,
    val hint: String?
) : AnswerableComment(questionText, key, questionHelpText, isConfirmed) {

    override fun resolveState(questionnaire: u0_2<FeedbackQuestionnaire>): OptionState =
        if (condition is CommentWithOptions) {
            // Lowest rating of all scale questions; the raw rating is taken as a fraction of the scale when no scaleRating is set.
            val lowestRating = questionnaire.value.questions
                .filterIsInstance<ScaleQuestion>().minOfOrNull { it.scaleRating ?: (it.rating.toFloat() / it.maxRating) }
                ?: Float.MAX_VALUE
            // Example: ratings 0.6 and 0.9 with threshold 0.7 give lowest 0.6, so AnyRateBelow
            // yields its optionState and AllRatesAbove keeps obligationType.
            when (condition) {
                is AnyRateBelowThresholdComment ->
                    if (lowestRating < condition.threshold) condition.optionState else obligationType
                is AllRatesAboveThresholdComment ->
                    if (lowestRating >= condition.threshold) condition.optionState else obligationType
            }
        } else obligationType

    override fun copyWithState(): TextReviewQuestion =
        copy(isConfirmed = true)
}
