/*
 * Hides the given modal bottom sheet and suspends the caller until hide completes.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideScreenContentSheetAfterGallery(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
