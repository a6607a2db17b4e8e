/*
 * Wraps a tripper callback and one booking as a no-argument function that passes only that
 * booking's tripper.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

internal class BookingTripperClickLambda(
    private val onTripperClick: (HostAdBookingUiModel.Tripper) -> Unit,
    private val booking: HostAdBookingUiModel,
) : () -> Unit {
    override fun invoke() {
        // The tripper is read at each invoke, not at construction.
        onTripperClick(booking.tripper)
    }
}
