/*
 * Hides the passed modal bottom sheet from inside a caller's coroutine scope.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideScreenContentSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
