package app.welletra

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel

/**
 * Runs the repository call for an approved booking, clears the in-progress flag of the
 * saved selection event state and emits the matching error or success event.
 */
internal class BookingApprovedCollector(
    private val viewModel: MeldeVikSelectionViewModel,
    private val event: MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved,
) {
    suspend fun collect() {
        // Both branches clear the in-progress flag before emitting, so the UI never keeps showing
        // an upload after a result.
        when (val result = viewModel.bookingRepository.delegate.cancelBooking(event.bookingId)) {
            is Success -> {
                viewModel.savedStateHandle.set(
                    "savedState::selectionEvent",
                    viewModel.selectionEventState.value?.copy(
                        isBookingActionUploadInProgress = false,
                    ),
                )
                viewModel.eventChannel.emit(BookingApprovalSuccess)
            }
            is Failure -> {
                viewModel.savedStateHandle.set(
                    "savedState::selectionEvent",
                    viewModel.selectionEventState.value?.copy(
                        isBookingActionUploadInProgress = false,
                    ),
                )
                viewModel.eventChannel.emit(BookingApprovalError)
            }
        }
    }
}
