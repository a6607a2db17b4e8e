/*
 * Sets the snackbar message from the constructor and copies every other state field unchanged.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private class SnackbarStateUpdate(
    private val message: SnackbarMessage
) : (LocationScreenState) -> LocationScreenState {
    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(snackbarMessage = message)
    }
}
