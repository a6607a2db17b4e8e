/*
 * Lets a coroutine hide the cancel confirmation sheet by calling this object like a function.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

internal class BookingCancelSheetHide(
    private val bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState
) {

    suspend operator fun invoke() {
        bookingCancelConfirmationBottomSheetState.hide()
    }
}
