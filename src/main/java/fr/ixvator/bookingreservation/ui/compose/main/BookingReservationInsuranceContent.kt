/*
 * Shows the insurance step by handing the sheet state and view model, unchanged, to
 * BookingReservationInsuranceRoot.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

@Composable
internal fun AnimatedContentScope.BookingReservationInsuranceContent(
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    bookingReservationViewModel: OldBookingReservationViewModel
) {
    // The AnimatedContentScope receiver is unused in the body; it only limits where this can be
    // called.
    BookingReservationInsuranceRoot(
        bookingPaymentDetailsBottomSheetState,
        bookingReservationViewModel
    )
}
