/*
 * Wraps hiding a booking cancel-confirmation sheet as a no-argument function that can be passed
 * where a plain callback is expected.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("MemberNameEqualsClassName")
private class HideBookingCancelConfirmationAction(
    private val coroutineScope: CoroutineScope,
    private val bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Runs in a new coroutine of the given scope, so invoke returns without waiting for
        // hide().
        coroutineScope.launch {
            bookingCancelConfirmationBottomSheetState.hide()
        }
    }
}
