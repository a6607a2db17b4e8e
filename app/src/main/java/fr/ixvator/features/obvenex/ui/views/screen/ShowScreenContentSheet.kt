/*
 * Shows the given modal bottom sheet, so callers must run it inside a coroutine.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun showScreenContentSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
