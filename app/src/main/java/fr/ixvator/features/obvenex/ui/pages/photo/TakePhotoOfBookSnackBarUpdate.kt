/*
 * Sets the pending action to a snack bar message of the take-photo-of-book type, overwriting any
 * pending action.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoMessageType

private object TakePhotoOfBookSnackBarUpdate : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(action = PhotoScreenAction.DisplaySnackBarMessage(PhotoMessageType.TAKE_PHOTO_OF_BOOK))
    }
}
