/*
 * Shows the waiting bookings as a full-size lazy list in which each booking is drawn by
 * BookingItem with every callback handed through unchanged, while the scroll position lives in the
 * caller's LazyListState.
 */
package fr.ixvator.features.melvania.ui.compose.bookings.waiting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TripperPhoneButton
import fr.ixvator.features.melvania.ui.compose.TestTag
import fr.ixvator.features.melvania.ui.compose.bookings.BookingItem

/**
 * Holds no state of its own, so the list scrolls wherever the caller's lazyListState points, and
 * an empty bookings list simply draws an empty column.
 */
@Composable
fun BookingContentWaitingWithResults(
    lazyListState: LazyListState,
    bookings: List<HostAdBookingUiModel>,
    onTripperClick: (HostAdBookingUiModel.Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onCancelButtonClick: (HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (TripperPhoneButton.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the test tag and fillMaxSize are added after
    // it.
    LazyColumn(
        modifier = modifier
            .semantics { testTag = TestTag.BookingsWaitingWithResultScreen.tag }
            .fillMaxSize(),
        state = lazyListState
    ) {
        // Keying rows by bookingId lets animateItemPlacement move a row when the list order
        // changes; two bookings with the same bookingId would make LazyColumn fail on the
        // duplicate key.
        items(bookings, key = { booking -> booking.bookingId }) { booking ->
            BookingItem(
                booking = booking,
                onTripperClick = onTripperClick,
                onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
                onCancelButtonClick = onCancelButtonClick,
                onApproveButtonClick = onApproveButtonClick,
                onSendMessageButtonClick = onSendMessageButtonClick,
                onPhoneButtonClick = onPhoneButtonClick,
                modifier = Modifier.animateItemPlacement()
            )
        }
    }
}
