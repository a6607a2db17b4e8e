/*
 * Emits a FindLabelContinuation navigation event on the view model's event channel, copying
 * bookingId, listId and tripperUserId from the booking-waiting action. It suspends whenever emit
 * does.
 */
package app.welletra

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel

private class EmitBookingWaitingAction(
    private val viewModel: MeldeVikSelectionViewModel,
    private val action: MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(
            Event.Navigation.FindLabelContinuation(
                bookingId = action.bookingId,
                listId = action.listId,
                tripperUserId = action.tripperUserId
            )
        )
    }
}
