/*
 * Hides the given bottom sheet state; being suspend, it must run in a coroutine.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun hideBookingPaymentDetailsSheet(
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState
) {
    bookingPaymentDetailsBottomSheetState.hide()
}
