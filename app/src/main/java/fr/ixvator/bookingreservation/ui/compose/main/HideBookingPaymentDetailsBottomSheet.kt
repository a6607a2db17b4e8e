/*
 * Hides the given modal bottom sheet; being suspending, it must run inside a coroutine.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideBookingPaymentDetailsBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
