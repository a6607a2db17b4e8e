/*
 * A sealed choice between two singleton values: Show or None.
 */
package fr.ixvator.libraries.searchfilters.ui.state

internal sealed interface LocationSnackbarState {

    data object Show : LocationSnackbarState

    data object None : LocationSnackbarState
}
