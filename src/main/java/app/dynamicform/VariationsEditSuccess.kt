/*
 * Form state once loaded: the question states, a single-select question waiting to be shown or
 * null, and the form errors.
 */
package app.dynamicform

import kotlinx.collections.immutable.ImmutableList
import app.deposit.state.SingleSelectQuestionState

data class Success(
    val questionStates: ImmutableList<QuestionState2<DynamicQuestion>>,
    val singleSelectQuestionState: SingleSelectQuestionState?,
    val formErrors: List<FormError>,
) : FormValue
