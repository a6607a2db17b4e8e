/*
 * Question state that carries a LocationAnswer and an optional FormError; decoration and isFocused
 * implement QuestionState.
 */
package app.deposit.state

import app.ui4.FormError

data class LocationQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: LocationAnswer,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
