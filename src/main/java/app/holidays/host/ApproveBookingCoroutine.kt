/*
 * Cancels the booking with the given listId through approveBookingUseCase and shows an in-progress
 * state keyed by that id while the call runs. Both outcomes reset the update state to None before
 * emitting an event on updateEvents. A success also removes the booking from the tabs through
 * updateStatus with APPROVED.
 */
package app.holidays.host

import app.host.banner.ApprovalStatus
import app.host.banner.BookingCancelError
import app.host.banner.BookingCancelSuccess
import fr.ixvator.features.melvania.entities.BookingUpdateState
import outcome.Failure
import app.outcome.Outcome.Success

internal suspend fun BookingsViewModel.approveBooking(listId: String) {
    updateStateFlow.value = BookingUpdateState.BookingCancelInProgress(
        bookingId = listId,
    )

    when (val result = approveBookingUseCase.delegate.cancelBooking(listId = listId)) {
        is Failure -> {
            updateStateFlow.value = BookingUpdateState.None

            // updateEvents has no replay, so if no collector is active this event is dropped.
            updateEvents.emit(
                BookingCancelError(
                    bookingId = listId,
                )
            )
        }

        is Success -> {
            updateStateFlow.value = BookingUpdateState.None

            result.value.let { response ->
                updateEvents.emit(
                    BookingCancelSuccess(
                        bookingId = listId,
                        acceptanceRatePercent = response.acceptanceRatePercent,
                        acceptanceRateLevel = response.acceptanceRateLevel
                    )
                )
                updateStatus(
                    status = ApprovalStatus.APPROVED,
                    listId = listId,
                )
            }
        }
    }
}
