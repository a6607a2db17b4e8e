package app.dynamicform

import Hf0.d_2
import app.deposit.state.SingleSelectQuestionState

/**
 * Form state once questions are loaded; a null singleSelectQuestionState means no choice sheet is
 * open.
 */
data class Success(
    val questionStates: d_2<QuestionState2<DynamicQuestion>>,
    val singleSelectQuestionState: SingleSelectQuestionState?,
    val formErrors: List<FormError>,
) : FormValue
