/*
 * Bundles one form screen's state: its step, an immutable list of question states and the submit
 * button's enabled and loading flags.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import kotlinx.collections.immutable.ImmutableList

/**
 * singleSelectQuestionState may be null, and isFirstStep stays false unless a caller passes true.
 */
data class ScreenState(
    val stepState: StepState,
    val questionStates: ImmutableList<QuestionState>,
    val isSubmitButtonEnabled: Boolean,
    val isSubmitButtonLoading: Boolean,
    val singleSelectQuestionState: QuestionState.QuestionItemState.SingleSelectQuestionState?,
    val isFirstStep: Boolean = false,
)
