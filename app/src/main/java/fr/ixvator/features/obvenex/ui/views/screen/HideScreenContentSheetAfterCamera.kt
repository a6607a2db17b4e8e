/*
 * Hides the passed modal bottom sheet, suspending the calling coroutine until hide returns.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideScreenContentSheetAfterCamera(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
