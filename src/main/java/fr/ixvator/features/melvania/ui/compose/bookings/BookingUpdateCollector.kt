/*
 * Turns booking update events from a flow into on-screen feedback. A cancel error shows an error
 * snackbar. A cancel success hides the confirmation bottom sheet, shows a success snackbar and
 * reports the cancelled booking to the caller. The UI work runs in coroutines launched in the
 * supplied scope, so emit does not wait on the sheet or the snackbar.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.features.melvania.entities.BookingUpdateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BookingUpdateCollector(
    private val coroutineScope: CoroutineScope,
    private val onCancelDone: (
        bookingId: String,
        acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel,
        acceptanceRatePercent: Int,
    ) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val bookingCancelErrorMessage: String,
    private val bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState,
    private val bookingCancelSuccessMessage: String
) : FlowCollector<BookingUpdateEvent?> {

    override suspend fun emit(value: BookingUpdateEvent?) {
        when (value) {
            is BookingUpdateEvent.BookingCancelError -> {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = bookingCancelErrorMessage,
                        type = SnackbarColors.Error
                    )
                }
            }

            is BookingUpdateEvent.BookingCancelSuccess -> {
                coroutineScope.launch {
                    // Because the hide call and the snackbar share one coroutine, the success
                    // snackbar is shown only after the sheet's hide call has returned.
                    bookingCancelConfirmationBottomSheetState.hide()
                    snackbarHostState.showSnackbar(
                        message = bookingCancelSuccessMessage,
                        type = SnackbarColors.Valid
                    )
                }
                // This runs outside the launched coroutine, so the caller gets the booking id and
                // acceptance rate without waiting for the sheet or the snackbar.
                onCancelDone(
                    value.bookingId,
                    value.acceptanceRateLevel,
                    value.acceptanceRatePercent
                )
            }

            // No event pending: nothing to show
            else -> Unit
        }
    }
}
