/*
 * Event2 carrying the single-select question state whose choice is being selected.
 */
package app.dynamicform2

import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState.QuestionItemState.SingleSelectQuestionState

data class SelectChoiceQuestionEvent(val choiceQuestion: SingleSelectQuestionState) : Event2
