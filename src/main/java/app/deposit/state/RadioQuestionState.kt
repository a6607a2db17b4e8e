/*
 * Radio question state holding a SingleChoiceAnswerState; every field is a val, so updates go
 * through copy() and produce new instances.
 */
package app.deposit.state

import app.ui4.FormError

data class RadioQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
