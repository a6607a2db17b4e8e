/*
 * Suspending extension that opens the receiving modal bottom sheet by awaiting its show().
 */
package fr.ixvator.bookingreservation.ui.compose.main

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

public suspend fun ModalBottomSheetState.showBookingPaymentDetails() {
    show()
}
