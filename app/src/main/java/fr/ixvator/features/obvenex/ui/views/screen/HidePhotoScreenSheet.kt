/*
 * Hides the given modal bottom sheet, so callers must run it from a coroutine.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hidePhotoScreenSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
