/*
 * Builds the host's bookings screen by nesting three modal bottom sheet layouts around the
 * screen's inner content. The two outer layers declare empty sheet bodies and each registers a
 * back handler for its own sheet. The innermost layer takes its state from the cancel-confirmation
 * wrapper and draws the confirmation sheet. Every state holder, the coroutine scope and every
 * callback are passed down to bookingsScreenInnerContent, which receives the deposit price,
 * tripper phone, filter and cancel-confirmation states.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingUpdateState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.melvania.tracking.SendMessageClickOrigin
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: callers own every sheet state and the coroutine scope, so the same
 * instances must be kept across recompositions for sheets to stay open.
 */
@Composable
internal fun BookingsScreenContent(
    depositPriceBottomSheetState: ModalBottomSheetState,
    tripperPhoneInfoBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState,
    bookingUpdateState: BookingUpdateState,
    onCancelConfirmationButtonClick: (bookingId: String) -> Unit,
    innerPaddings: PaddingValues,
    hostFenneZo: HostFenneZoUiModel,
    bookingsStates: BookingsStates,
    onBookingsScreenDisplay: (BookingStatus) -> Unit,
    onAcceptanceRateKnowMoreButtonClick: () -> Unit,
    onTripperClick: (tripper: HostAdBookingUiModel.Tripper) -> Unit,
    onRefuseButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onRefreshContent: (HostFenneZoUiModel?, BookingStatus) -> Unit,
    onEditCalendarButtonClick: (HostFenneZoUiModel) -> Unit,
    filterBottomSheetState: ModalBottomSheetState,
    onSendMessageButtonClick: (
        hostFenneZo: HostFenneZoUiModel,
        booking: HostAdBookingUiModel,
        sendMessageClickOrigin: SendMessageClickOrigin
    ) -> Unit,
    context: Context,
    onSeeMyBookingsButtonClick: (HostFenneZoUiModel) -> Unit
) {
    // Outermost layer, tied to the deposit price sheet; its sheet body is empty here, so this
    // layer adds no sheet content of its own.
    ModalBottomSheetLayout(
        sheetContent = {},
        sheetState = depositPriceBottomSheetState
    ) {
        // Enabled only while the deposit sheet is visible, so a back press with the sheet hidden
        // is not taken by this handler and falls through to other back handling.
        BackHandler(depositPriceBottomSheetState.isVisible) {
            // Receives the same scope and state the layout uses, so the handler acts on the sheet
            // this layer shows.
            depositPriceBackHandler(
                coroutineScope = coroutineScope,
                depositPriceBottomSheetState = depositPriceBottomSheetState
            )
        }
        // Second layer, nested inside the first, for the tripper phone info sheet, also with an
        // empty sheet body.
        ModalBottomSheetLayout(
            sheetContent = {},
            sheetState = tripperPhoneInfoBottomSheetState
        ) {
            // Composed after the deposit handler, so if both sheets are visible at once this
            // handler takes the back press first.
            BackHandler(tripperPhoneInfoBottomSheetState.isVisible) {
                // Gets the tripper phone state rather than the deposit one, so only the tripper
                // phone sheet is handled here.
                tripperPhoneBackHandler(
                    coroutineScope = coroutineScope,
                    tripperPhoneInfoBottomSheetState = tripperPhoneInfoBottomSheetState
                )
            }
            // The single cancel-confirmation wrapper goes to the sheet body and to the screen
            // content, so both work through the one ModalBottomSheetState that
            // getModalBottomSheetState returns. The layout also uses that state as its sheetState.
            ModalBottomSheetLayout(
                sheetState = bookingCancelConfirmationBottomSheetState.getModalBottomSheetState(),
                sheetContent = {
                    bookingCancelConfirmationSheetContent(
                        bookingCancelConfirmationBottomSheetState = bookingCancelConfirmationBottomSheetState,
                        bookingUpdateState = bookingUpdateState,
                        onCancelConfirmationButtonClick = onCancelConfirmationButtonClick,
                        coroutineScope = coroutineScope
                    )
                },
                content = {
                    bookingsScreenInnerContent(
                        bookingCancelConfirmationBottomSheetState = bookingCancelConfirmationBottomSheetState,
                        innerPaddings = innerPaddings,
                        hostFenneZo = hostFenneZo,
                        bookingsStates = bookingsStates,
                        onBookingsScreenDisplay = onBookingsScreenDisplay,
                        onAcceptanceRateKnowMoreButtonClick = onAcceptanceRateKnowMoreButtonClick,
                        onTripperClick = onTripperClick,
                        onRefuseButtonClick = onRefuseButtonClick,
                        onApproveButtonClick = onApproveButtonClick,
                        coroutineScope = coroutineScope,
                        onRefreshContent = onRefreshContent,
                        onEditCalendarButtonClick = onEditCalendarButtonClick,
                        filterBottomSheetState = filterBottomSheetState,
                        depositPriceBottomSheetState = depositPriceBottomSheetState,
                        onSendMessageButtonClick = onSendMessageButtonClick,
                        context = context,
                        tripperPhoneInfoBottomSheetState = tripperPhoneInfoBottomSheetState,
                        onSeeMyBookingsButtonClick = onSeeMyBookingsButtonClick
                    )
                }
            )
        }
    }
}
