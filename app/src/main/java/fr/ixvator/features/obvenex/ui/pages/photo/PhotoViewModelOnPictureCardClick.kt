/*
 * Reducer that opens the photo picker for the given card index by setting only bottomSheetAction
 * and keeping all other state.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

internal class PhotoViewModelOnPictureCardClick(private val index: Int): (PhotoScreenState) -> PhotoScreenState {

    override fun invoke(
        state: PhotoScreenState
    ): PhotoScreenState =
        state.copy(
            bottomSheetAction = PhotoScreenBottomSheetAction.DisplayPhotoPicker(index),
        )
}
