/*
 * Immutable state of a question answered by a BooleanAnswer; a null error means no FormError is
 * attached, and decoration and isFocused implement QuestionState.
 */
package app.deposit.state

import app.ui4.FormError

data class BooleanQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: BooleanAnswer,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
