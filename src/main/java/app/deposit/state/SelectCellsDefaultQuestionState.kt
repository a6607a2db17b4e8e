/*
 * Default cell question state; as a data class, its equality compares all five fields, focus and
 * error included.
 */
package app.deposit.state

import app.ui4.FormError

data class SelectCellsDefaultQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
