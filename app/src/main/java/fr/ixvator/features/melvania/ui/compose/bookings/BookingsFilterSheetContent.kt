/*
 * Renders the approved-bookings filter sheet. It seeds the sheet's selection from the current
 * approved filter. On validation it starts hiding the sheet and reports the chosen sub-statuses
 * under the approved status. The caller supplies the coroutine scope that runs the hide.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.melvania.entities.BookingStatus
import app.host.banner.EventStatus as BookingSubStatus
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsStates
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BookingsFilterSheetContent(
    private val bookingsStates: BookingsStates,
    private val coroutineScope: CoroutineScope,
    private val onValidateFilter: (BookingStatus, List<BookingSubStatus>) -> Unit,
    private val filterBottomSheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val subStatusFilter = bookingsStates.approvedBookingsFilter
        val subStatusNotNull = subStatusFilter as? BookingsFilter.SubStatus
        // If the approved filter is null or is not a sub-status filter, every sub-status starts
        // selected, so an unfiltered list opens with all options checked.
        val selectedOption = subStatusNotNull?.selectedSubStatus ?: BookingSubStatus.entries
        // The hide is only launched, so the filter callback runs without waiting for the sheet to
        // close.
        BookingsFilterSheet(
            selectedSubStatus = selectedOption.toImmutableList(),
            onValidateButtonClick = { newSelectedOption ->
                coroutineScope.launch { filterBottomSheetState.hide() }
                onValidateFilter(BookingStatus.APPROVED, newSelectedOption)
            }
        )
    }
}
