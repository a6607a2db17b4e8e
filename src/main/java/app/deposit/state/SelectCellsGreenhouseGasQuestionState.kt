/*
 * Greenhouse-gas cell question state holding a SingleChoiceAnswerState and a nullable FormError;
 * it implements QuestionState's decoration and isFocused.
 */
package app.deposit.state

import app.ui4.FormError

data class SelectCellsGreenhouseGasQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
