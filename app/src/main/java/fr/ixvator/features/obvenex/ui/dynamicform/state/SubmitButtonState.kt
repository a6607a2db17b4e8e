/*
 * Pairs a submit button's loading and enabled flags in one immutable value.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

data class SubmitButtonState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
)
