/*
 * Fills a column with the booking cancel confirmation, taking the booking id from the sheet state
 * and the loading flag from the update state.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.ixvator.features.melvania.entities.BookingUpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.BookingCancelConfirmationSheet(
    bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState,
    bookingUpdateState: BookingUpdateState,
    onCancelConfirmationButtonClick: (String) -> Unit,
    coroutineScope: CoroutineScope
) {
    // When the sheet state holds no booking id, an empty id is passed instead of null.
    val cancelBookingId = bookingCancelConfirmationBottomSheetState.bookingId ?: ""
    // Only BookingCancelInProgress counts as a running request, and every other update state gives
    // false.
    val isCancelInProgress = bookingUpdateState is BookingUpdateState.BookingCancelInProgress
    // Keyed on the callback, so the same lambda is kept across recompositions until a different
    // callback arrives.
    val onClickCancelAction = remember(onCancelConfirmationButtonClick) {
        { id: String -> onCancelConfirmationButtonClick(id) }
    }
    BookingCancelConfirmation(
        bookingId = cancelBookingId,
        isRequestInProgress = isCancelInProgress,
        onClickDismiss = {
            coroutineScope.launch {
                bookingCancelConfirmationBottomSheetState.hide()
            }
        },
        onClickCancel = onClickCancelAction
    )
}
