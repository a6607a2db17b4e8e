/*
 * Wraps an approve callback and one booking as a no-argument function that passes that booking
 * when invoked.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

internal class BookingApproveClickLambda(
    private val onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    private val booking: HostAdBookingUiModel,
) : () -> Unit {
    override fun invoke() {
        // Always passes the booking given at construction.
        onApproveButtonClick(booking)
    }
}
