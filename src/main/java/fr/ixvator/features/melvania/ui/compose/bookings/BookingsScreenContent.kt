/*
 * Renders the host's bookings list for one ad by handing a fixed set of states and callbacks to
 * BookingsContent. The screen's owner builds a BookingsScreenContent from its state, its sheet
 * states and its callbacks, then calls the instance as a composable. On each composition, invoke
 * registers a back handler for the cancel-confirmation sheet, derives a vertical-only padding
 * modifier and builds the child callbacks. Several bottom sheets share the one coroutineScope,
 * which opens them from plain click callbacks; the phone button instead either opens a sheet or
 * leaves the app for the dialer.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.melvania.entities.TravellerPhoneButton
import fr.ixvator.features.melvania.tracking.SendMessageClickOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds the screen's state, the bottom sheet states and the callbacks once, so the composable body
 * only wires them into BookingsContent. Callbacks that need the current ad get hostFenneZo
 * bound here, so child rows only pass the booking.
 */
internal class BookingsScreenContent(
    private val bookingCancelConfirmationBottomSheetState: BookingModalBottomSheetState,
    private val innerPaddings: PaddingValues,
    private val hostFenneZo: HostFenneZoUiModel,
    private val bookingsStates: BookingsStates,
    private val onBookingsScreenDisplay: (bookingStatus: BookingStatus) -> Unit,
    private val onAcceptanceRateKnowMoreButtonClick: () -> Unit,
    private val onTripperClick: (tripper: HostAdBookingUiModel.Tripper) -> Unit,
    private val onRefuseButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    private val onApproveButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onRefreshContent: (
        hostFenneZoUiModel: HostFenneZoUiModel,
        bookingStatus: BookingStatus
    ) -> Unit,
    private val onEditCalendarButtonClick: (hostFenneZo: HostFenneZoUiModel) -> Unit,
    private val filterBottomSheetState: ModalBottomSheetState,
    private val depositPriceBottomSheetState: ModalBottomSheetState,
    private val onSendMessageButtonClick: (
        hostFenneZoUiModel: HostFenneZoUiModel,
        booking: HostAdBookingUiModel,
        entryPoint: SendMessageClickOrigin
    ) -> Unit,
    private val context: Context,
    private val tripperPhoneInfoBottomSheetState: ModalBottomSheetState,
    private val onSeeMyBookingsButtonClick: (hostFenneZoUiModel: HostFenneZoUiModel) -> Unit,
) {

    /**
     * As an operator, invoke lets the owner write screenContent() inside its own composition.
     * Every value it uses comes from the constructor, so new data needs a new instance rather than
     * a field update.
     */
    @Composable
    operator fun invoke() {
        // The handler is enabled only while the cancel-confirmation sheet is visible. During that
        // time a system back press goes to BookingCancelBackHandler. At any other time this
        // handler stays disabled and back keeps its normal behaviour.
        BackHandler(
            enabled = bookingCancelConfirmationBottomSheetState.isVisible,
            onBack = BookingCancelBackHandler(
                coroutineScope = coroutineScope,
                bookingCancelConfirmationBottomSheetState = bookingCancelConfirmationBottomSheetState
            )
        )

        // Only the vertical insets of innerPaddings are kept, and start and end are forced to
        // zero. For example, insets of 16dp start, 56dp top and 80dp bottom become 0dp sides, 56dp
        // top and 80dp bottom.
        val contentPadding = Modifier
            .padding(
                start = 0.dp,
                top = innerPaddings.calculateTopPadding(),
                end = 0.dp,
                bottom = innerPaddings.calculateBottomPadding()
            )

        // The refresh, calendar, filter and deposit handlers are wrapper objects that capture the
        // ad or the sheet state. The child content therefore never receives hostFenneZo through
        // those callbacks.
        BookingsContent(
            hostFenneZo = hostFenneZo,
            bookingsStates = bookingsStates,
            onBookingsScreenDisplay = onBookingsScreenDisplay,
            onAcceptanceRateKnowMoreButtonClick = onAcceptanceRateKnowMoreButtonClick,
            onRefreshContent = RefreshBookingsContent(onRefreshContent, hostFenneZo),
            onEditCalendarButtonClick = EditCalendarClick(
                onEditCalendarButtonClick,
                hostFenneZo
            ),
            onFilterButtonClick = FilterClick(coroutineScope, filterBottomSheetState),
            onTripperClick = onTripperClick,
            onDepositPriceButtonClick = DepositPriceClick(
                coroutineScope,
                depositPriceBottomSheetState
            ),
            onApproveBookingButtonClick = onApproveButtonClick,
            onRefuseBookingButtonClick = onRefuseButtonClick,
            onCancelConfirmButtonClick = { booking ->
                coroutineScope.launch {
                    // The show call is launched in coroutineScope because this click callback is
                    // not itself a coroutine. Only the bookingId is passed to the sheet state, not
                    // the whole booking model.
                    bookingCancelConfirmationBottomSheetState.show(booking.bookingId)
                }
            },
            onSendMessageButtonClick = { booking ->
                onSendMessageButtonClick(
                    hostFenneZo, booking,
                    SendMessageClickOrigin.BOOKINGS_LIST_SCREEN
                )
            },
            onTravellerPhoneButtonClick = { action ->
                when (action) {
                    is TravellerPhoneButton.Action.None -> { /* do nothing */
                    }

                    is TravellerPhoneButton.Action.ShowMessage -> coroutineScope.launch {
                        // A ShowMessage action opens the tripper phone info sheet in
                        // coroutineScope instead of dialing. OpenPhoneApp runs at once with the
                        // stored context and the action's number, and None leaves the screen
                        // unchanged.
                        tripperPhoneInfoBottomSheetState.show()
                    }

                    is TravellerPhoneButton.Action.OpenPhoneApp -> context.openPhoneApp(action.phoneNumber)
                }
            },
            onSeeMyBookingsButtonClick = { onSeeMyBookingsButtonClick(hostFenneZo) },
            modifier = contentPadding
        )
    }
}
