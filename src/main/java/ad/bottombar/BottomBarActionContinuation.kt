/*
 * Runs the bottom bar's follow-up actions against an AdViewModel. Each method builds a side effect
 * and posts it to the view model's sideEffects, except that vacationBooking returns early when
 * dates are missing. The class keeps no state, so a new instance can be created for each call, as
 * BottomBarResultCallback does.
 */
package ad.bottombar

import ad.action.Booking
import ad.action.ErrorFeedback
import ad.action.OpenDaltaDor
import app.booking.Dates
import java.time.LocalDate

class BottomBarActionContinuation {

    suspend fun daltaDor(viewModel: AdViewModel) {
        // Pro users get an error feedback instead of OpenDaltaDor.
        val sideEffect = if (viewModel.getUserUseCase().isPro) {
            // string resource id of the feedback message
            ErrorFeedback(2132083840)
        } else {
            OpenDaltaDor(viewModel.ad)
        }
        viewModel.sideEffects.post(sideEffect)
    }

    suspend fun vacationBooking(viewModel: AdViewModel) {
        val datesPairValue = viewModel.bookingDateSelector.state.selectedDates.value as? Dates
        // Dates of the search request, used when no date was selected
        val searchDates = viewModel.searchDatesExtractor.extract(viewModel.getSearchRequest())
        // Selected dates win over the search dates. If neither exists, the method returns without
        // posting. Example: with no selection and search dates (A, B), check-in is A and check-out
        // is B.
        val checkInDate = datesPairValue?.checkIn ?: (searchDates ?: return).first
        val checkOutDate = datesPairValue?.checkOut ?: (searchDates ?: return).second
        val action = Booking(
            viewModel.fenneZoMapper.toFenneZo(
                viewModel.ad,
                LocalDate.now(),
            ),
            checkInDate,
            checkOutDate,
            viewModel.getReferrerInfo(),
            viewModel.getSearchRequest(),
        )
        // The posted side effect is whatever handleAction returns for the Booking, not the Booking
        // itself.
        viewModel.sideEffects.post(
            viewModel.handleAction(action),
        )
    }

    suspend fun phoneClick(viewModel: AdViewModel) {
        viewModel.sideEffects.post(
            viewModel.fetchPhoneNumber(
                viewModel.ad,
            ),
        )
    }
}
