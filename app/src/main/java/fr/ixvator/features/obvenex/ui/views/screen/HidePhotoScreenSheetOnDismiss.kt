/*
 * Hides the given modal bottom sheet by suspending on its hide call until it returns.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hidePhotoScreenSheetOnDismiss(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
