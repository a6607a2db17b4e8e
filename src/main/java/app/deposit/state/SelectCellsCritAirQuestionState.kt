/*
 * CritAir cell question state with an identifier, a SingleChoiceAnswerState answer and a nullable
 * FormError; decoration and isFocused come from QuestionState.
 */
package app.deposit.state

import app.ui4.FormError

data class SelectCellsCritAirQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
