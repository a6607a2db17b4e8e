/*
 * Fetches one booking slot by ad id and booking id and turns it into a detail model for the
 * selected booking event. The model is published on bookingDetailsFlow. The detail subtype follows
 * the event, checked in this order: past, then waiting for action, otherwise approved. On success
 * it clears the booking-loading flag in the saved state. On failure it emits BookingDetailsError
 * and refreshes the view model.
 */
package app.welletra

import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionEventModel
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

class BookingDetailsLoader(val viewModel: MeldeVikViewModel, val adId: String, val bookingEvent: MeldeVikSelectionEventModel.BookingEvent, val isHost: Boolean) {
    suspend fun load() {
        val load = viewModel.repository.getBookingSlot(adId, bookingEvent.bookingId)
        val bookingDetailsFlow = viewModel.bookingDetailsFlow
        val eventChannel = viewModel.eventChannel
        val savedStateHandle = viewModel.savedStateHandle
        when (load) {
            is Success -> {
                val booking = load.value
                val endDate = booking.endDate
                val startDate = booking.startDate
                // The selection ends on the last night, or is open when the stay lasts a single night
                val lastNight = endDate.minusDays(1)
                // A stay from day 10 to day 13 gives a selection from day 10 to day 12. A stay
                // from day 10 to day 11 gives lastNight equal to startDate, which is not after it,
                // so the end is null.
                val datesSelection = DatesSelection(startDate, if (lastNight.isAfter(startDate)) lastNight else null)
                // isPast is checked first, so a past waiting-action or past approved event still
                // becomes BookingPast and drops hasConflict or isBookingCancellable.
                val bookingDetails = if (bookingEvent.isPast()) {
                    MeldeVikSelectionDetailsEventModel.BookingEvent.BookingPast(bookingEvent.listId, isHost, datesSelection, booking.bookingId, booking.totalPriceWithoutFees, booking.depositPrice, booking.personsCount, booking.adultsCount, booking.childrenCount, booking.babiesCount, booking.petsCount, booking.hostUserId, booking.tripperUserId, booking.tripperFirstName, booking.tripperProfilePictureUrl, booking.tripperPhoneNumber, booking.tripperIsPhoneVerified, booking.tripperHasPhone)
                } else if (bookingEvent is MeldeVikSelectionEventModel.BookingEvent.BookingWaitingAction) {
                    // hasConflict and externalCalendarProvider come from the selection event, not
                    // from the fetched booking.
                    MeldeVikSelectionDetailsEventModel.BookingEvent.BookingWaitingAction(bookingEvent.listId, isHost, datesSelection, booking.bookingId, booking.totalPriceWithoutFees, booking.depositPrice, booking.personsCount, booking.adultsCount, booking.childrenCount, booking.babiesCount, booking.petsCount, booking.hostUserId, booking.tripperUserId, booking.tripperFirstName, booking.tripperProfilePictureUrl, booking.tripperPhoneNumber, booking.tripperIsPhoneVerified, booking.tripperHasPhone, bookingEvent.hasConflict, bookingEvent.externalCalendarProvider)
                } else {
                    // Precondition: any event that is neither past nor waiting for action must be
                    // BookingApproved, otherwise this cast throws ClassCastException.
                    MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved(bookingEvent.listId, isHost, datesSelection, booking.bookingId, booking.totalPriceWithoutFees, booking.depositPrice, booking.personsCount, booking.adultsCount, booking.childrenCount, booking.babiesCount, booking.petsCount, booking.hostUserId, booking.tripperUserId, booking.tripperFirstName, booking.tripperProfilePictureUrl, booking.tripperPhoneNumber, booking.tripperIsPhoneVerified, booking.tripperHasPhone, (bookingEvent as MeldeVikSelectionEventModel.BookingEvent.BookingApproved).isBookingCancellable)
                }
                // The details are published before the saved state is updated, so observers see
                // them before the loading flag clears.
                bookingDetailsFlow.value = bookingDetails
                val meldeVikState = savedStateHandle.get<MeldeVikState>("state:state")
                // Only a Success state with isBookingLoading set is rewritten, keeping its
                // calendar and tooltip flag. A null or other state is left as it is.
                if (meldeVikState is MeldeVikState.Success) {
                    if (meldeVikState.isBookingLoading) {
                        savedStateHandle["state:state"] = MeldeVikState.Success(meldeVikState.calendar, false, meldeVikState.isSettingsTooltipAlreadyViewed)
                    }
                }
            }
            is Failure -> {
                // bookingDetailsFlow is not touched on failure, so it keeps its previous value.
                // The error event is emitted before the refresh starts.
                eventChannel.emit(BookingDetailsError)
                viewModel.refresh()
            }
        }
    }
}
