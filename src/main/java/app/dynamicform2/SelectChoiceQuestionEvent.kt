package app.dynamicform2

import app.deposit.state.SingleSelectQuestionState

/**
 * Carries the single-select question state that was chosen.
 */
data class SelectChoiceQuestionEvent(val choiceQuestion: SingleSelectQuestionState) : Event2
