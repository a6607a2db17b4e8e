/*
 * Handles booking status changes in two modes. Mode 0 asks the view model to refresh the given
 * ad's bookings for a status by its list id. Any other mode builds a filter from the chosen
 * sub-statuses and folds a SetFilterAction into the bookings state flow through the reducer.
 */
package melvania.ui

import app.holidays.host.BookingsViewModel
import app.host.banner.ApprovalStatus
import app.host.banner.EventStatus
import booking.state.SetFilterAction
import booking.state.reduce
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import kotlinx.coroutines.flow.update

class BookingStatusFilterHandler(
    private val viewModel: BookingsViewModel,
    private val mode: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val ad = first as HostFenneZoUiModel
                viewModel.refreshIfStale(second as ApprovalStatus, ad.listId)
            }

            else -> {
                val status = first as ApprovalStatus

                @Suppress("UNCHECKED_CAST")
                val subStatus = second as List<EventStatus>
                // Selecting every sub-status is the same as having no filter
                val filter = if (subStatus.size == EventStatus.entries.size) {
                    BookingsFilter.None
                } else {
                    BookingsFilter.SubStatus(subStatus)
                }

                // MutableStateFlow.update may rerun the lambda if another writer changes the value
                // in between, so reduce must stay free of side effects.
                viewModel.bookingsStateFlow.update {
                    reduce(it as BookingsStates, SetFilterAction(status, filter))
                }
            }
        }
    }
}
