/*
 * Singleton question, confirmed and submittable, that always resolves to DISABLED and copies as
 * itself.
 */
package domain.comment

import Qf0.u0_2

data object UnknownQuestion : AnswerableComment("", 0, null, true) {
    override val isSubmittable: Boolean = true

    override fun resolveState(questionnaire: u0_2<FeedbackQuestionnaire>): OptionState =
        OptionState.DISABLED

    override fun copyWithState(): AnswerableComment = this
}
