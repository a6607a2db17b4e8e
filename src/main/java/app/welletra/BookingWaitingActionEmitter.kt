package app.welletra

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel

/**
 * Emits a [BookingRefusalRequest] built from a booking that waits for the host's action.
 */
internal class BookingWaitingActionEmitter(
    private val viewModel: MeldeVikSelectionViewModel,
    private val event: MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction,
) {
    suspend fun emit() {
        // The waiting booking's ids are forwarded unchanged, so the refusal flow acts on that
        // exact booking.
        viewModel.eventChannel.emit(
            BookingRefusalRequest(
                bookingId = event.bookingId,
                listId = event.listId,
                tripperUserId = event.tripperUserId
            )
        )
    }
}
