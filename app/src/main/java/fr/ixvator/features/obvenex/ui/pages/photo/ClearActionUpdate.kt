/*
 * Resets the screen's pending action to None; all other state is kept.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

private object ClearActionUpdate : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(action = PhotoScreenAction.None)
    }
}
