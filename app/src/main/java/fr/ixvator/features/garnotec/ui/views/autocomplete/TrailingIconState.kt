/*
 * Trailing icon states: error, or a focus flag.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

sealed class TrailingIconState {
    data object Error : TrailingIconState()
    data class FocusChanged(val isFocused: Boolean) : TrailingIconState()
}
