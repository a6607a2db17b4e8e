/*
 * Sealed state with exactly two cases, Show and None, for the location snackbar.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.state

public sealed interface LocationSnackbarState {
    public data object Show : LocationSnackbarState
    public data object None : LocationSnackbarState
}
