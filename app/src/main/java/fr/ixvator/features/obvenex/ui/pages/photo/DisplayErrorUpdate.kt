package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoPageError

/**
 * Shows the given error in a snack bar
 * @param photoPageError
 *        The error to display.
 */
private class DisplayErrorUpdate(private val photoPageError: PhotoPageError
) : (PhotoScreenState) -> PhotoScreenState {
    /**
     * Replaces any pending action, so an earlier action not yet consumed is lost.
     */
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(
            action = PhotoScreenAction.DisplaySnackBarError(photoPageError)
        )
    }
}
