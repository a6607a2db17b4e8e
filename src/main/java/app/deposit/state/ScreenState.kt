/*
 * Snapshot of one form step: its step state, the question states, the submit button's enabled and
 * loading flags, and an optional single-select question state.
 */
package app.deposit.state

import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import kotlinx.collections.immutable.ImmutableList

data class ScreenState(
    val stepState: StepState,
    val questionStates: ImmutableList<QuestionState>,
    val isSubmitButtonEnabled: Boolean,
    val isSubmitButtonLoading: Boolean,
    val singleSelectQuestionState: SingleSelectQuestionState?,
)
