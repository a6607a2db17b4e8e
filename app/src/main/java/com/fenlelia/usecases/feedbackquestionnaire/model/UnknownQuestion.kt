/*
 * A placeholder question that is already confirmed, always submittable and disabled whatever the
 * questionnaire state.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import kotlinx.coroutines.flow.StateFlow

data object UnknownQuestion :
    Question(key = 0, questionText = "", questionHelpText = null, isConfirmed = true) {
    override fun getObligationType(questionnaire: StateFlow<FeedbackQuestionnaire>): QuestionObligationType {
        return QuestionObligationType.DISABLED
    }

    override val isSubmittable: Boolean get() = true
    /**
     * Being a singleton, confirming returns the same object unchanged.
     */
    override fun setConfirmed(isConfirmed: Boolean) = this
}
