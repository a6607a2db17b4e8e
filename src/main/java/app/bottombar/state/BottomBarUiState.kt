/*
 * Holds the bottom bar's item list and current event; DEFAULT starts empty with NoEvent.
 */
package app.bottombar.state

data class BottomBarUiState(
    val navigationItems: List<HomeItem>,
    val snackbarState: HomeEvent
) {
    companion object {
        val DEFAULT = BottomBarUiState(
            navigationItems = emptyList(),
            snackbarState = NoEvent
        )
    }
}
