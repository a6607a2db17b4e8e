/*
 * Sets the screen's pending action to cancelling the backgroundless photo, replacing any action
 * already pending.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

private object CancelRemovePictureBackgroundUpdate : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(
            action = PhotoScreenAction.CancelBackgroundlessPhoto
        )
    }
}
