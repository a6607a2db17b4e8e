/*
 * Cell question state that also carries an ActionCallback as iconProvider; as a constructor
 * property, the callback takes part in data-class equality and copy.
 */
package app.deposit.state

import app.param.ActionCallback
import app.ui4.FormError

data class SelectCellsWithIconQuestionState(
    val questionIdentifier: QuestionIdentifierState,
    override val decoration: QuestionDecorationState,
    val iconProvider: ActionCallback,
    val answer: SingleChoiceAnswerState,
    val error: FormError?,
    override val isFocused: Boolean,
) : QuestionState
