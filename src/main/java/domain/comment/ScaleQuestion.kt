/*
 * Rating-scale question whose resolved state is always its own obligationType, whatever the other
 * answers; copyWithState returns a confirmed copy.
 */
package domain.comment

import Qf0.u0_2

data class ScaleQuestion(
    override val key: CommentKey,
    override val questionText: String,
    override val questionHelpText: String?,
    override val isConfirmed: Boolean,
    override val isSubmittable: Boolean,
    val obligationType: OptionState,
    val rating: Int,
    val maxRating: Int,
    val scaleRating: Float?,
) : AnswerableComment(questionText, key, questionHelpText, isConfirmed) {
    override fun resolveState(questionnaire: u0_2<FeedbackQuestionnaire>): OptionState =
        obligationType

    override fun copyWithState(): ScaleQuestion =
        copy(isConfirmed = true)
}
