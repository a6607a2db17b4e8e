/*
 * Sets the screen's pending action to showing the photo picker, replacing any earlier action.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

private object DisplayPhotoPickerUpdate : (PhotoScreenState) -> PhotoScreenState {
    override fun invoke(state: PhotoScreenState): PhotoScreenState {
        return state.copy(action = PhotoScreenAction.DisplayPhotoPicker)
    }
}
