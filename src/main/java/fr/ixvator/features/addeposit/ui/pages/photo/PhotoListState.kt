/*
 * Holds the ad's photos, their limit and the add button's state. The button is enabled by default
 * and its label is one of four sealed cases.
 */
package fr.ixvator.features.addeposit.ui.pages.photo

import fr.ixvator.core.ad.AdPhoto

data class PhotoListState(
    val photos: List<AdPhoto>,
    val limit: Int,
    val addPhotoButtonState: AddPhotoButtonState
) {
    data class AddPhotoButtonState(
        val textState: AddPhotoButtonTextState,
        val isEnabled: Boolean = true,
    ) {
        /**
         * Sealed for exhaustive handling. Only the two count cases carry a number.
         */
        sealed class AddPhotoButtonTextState {
            object Unknown: AddPhotoButtonTextState()
            data class FreePhotosRemaining(val freePhotosCount: Int) : AddPhotoButtonTextState()
            data class PhotosRemaining(val remainingPhotosCount: Int) : AddPhotoButtonTextState()
            object PhotoLimitReached : AddPhotoButtonTextState()
        }
    }
}
