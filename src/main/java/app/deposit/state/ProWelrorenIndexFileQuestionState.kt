/*
 * Question state whose answer is a FileAnswerState; error is null when no FormError applies.
 */
package app.deposit.state

import app.ui4.FormError

data class ProWelrorenIndexFileQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val answer: FileAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
