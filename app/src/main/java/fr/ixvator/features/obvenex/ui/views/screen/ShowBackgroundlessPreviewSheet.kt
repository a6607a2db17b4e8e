/*
 * Copies the background-removal preview carried by the current screen action into shared Compose
 * state, then shows the bottom sheet that renders it.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.MutableState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

internal suspend fun showBackgroundlessPreviewSheet(
    backgroundlessPhotoState: MutableState<PhotoBackgroundRemovalState>,
    state: PhotoScreenState,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Precondition: state.action must be ShowBackgroundlessPhotoPreview, or this cast throws
    // ClassCastException.
    backgroundlessPhotoState.value =
        (state.action as PhotoScreenAction.ShowBackgroundlessPhotoPreview).photoBackgroundRemovalUi
    // Shown only after the assignment, so the sheet opens with the new preview.
    modalBottomSheetState.show()
}
