package app.welletra

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel

/**
 * Emits a [MeldeVikSelectionNavigationEvent] carrying the listing and tripper of a booking event.
 */
internal class BookingEventEmitter(
    private val viewModel: MeldeVikSelectionViewModel,
    private val event: MeldeVikSelectionDetailsEventModel.BookingEvent,
) {
    suspend fun emit() {
        // Only listing and tripper are carried; the booking id is not part of this navigation
        // event.
        viewModel.eventChannel.emit(
            MeldeVikSelectionNavigationEvent(
                listId = event.listId,
                tripperUserId = event.tripperUserId
            )
        )
    }
}
