/*
 * Question state whose answer is a SingleChoiceAnswerState, with an optional FormError; decoration
 * and isFocused implement QuestionState.
 */
package app.deposit.state

import app.ui4.FormError

data class MultipleSelectQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
