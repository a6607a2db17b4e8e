/*
 * Asks the given modal bottom sheet to hide, suspending the calling coroutine meanwhile.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hidePetsHelpBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
