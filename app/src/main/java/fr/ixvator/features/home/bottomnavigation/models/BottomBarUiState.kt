/*
 * Bottom bar screen state; EMPTY has no items and no snackbar.
 */
package fr.ixvator.features.home.bottomnavigation.models

data class BottomBarUiState(
    val navigationItems: List<BottomBarItemUiState>,
    val snackbarState: SnackbarState
) {
    companion object {
        val EMPTY = BottomBarUiState(emptyList(), SnackbarState.None)
    }
}
