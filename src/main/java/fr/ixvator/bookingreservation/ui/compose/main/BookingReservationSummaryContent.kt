/*
 * Shows the summary step by passing the help callback, both sheet states and the view model to
 * BookingReservationSummaryRoot.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

@Composable
internal fun AnimatedContentScope.BookingReservationSummaryContent(
    onPetsHelpClick: () -> Unit,
    bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    petsHelpBottomSheetState: ModalBottomSheetState,
    bookingReservationViewModel: OldBookingReservationViewModel
) {
    // Arguments are positional; the two sheet states share a type, so swapping them would still
    // compile.
    BookingReservationSummaryRoot(
        onPetsHelpClick,
        bookingPaymentDetailsBottomSheetState,
        petsHelpBottomSheetState,
        bookingReservationViewModel
    )
}
