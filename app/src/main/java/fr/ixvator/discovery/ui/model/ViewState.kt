/*
 * Three-way outcome of screen loading, produced from the widget states by toViewState.
 */
package fr.ixvator.discovery.ui.model

internal sealed class ViewState {

    object Loading : ViewState()

    object Error : ViewState()

    object Success : ViewState()
}
