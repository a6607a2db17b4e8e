/*
 * Renders the host bookings screen as a Scaffold whose top bar and content come from the caller's
 * state, with four modal bottom sheets layered on top: filter, info, secondary info and cancel.
 * Each sheet is shown only while its own saveable flag is true. Content callbacks either pass
 * straight through to the caller or set one of those flags. The cancel flow also stores the chosen
 * booking id. A LaunchedEffect collects booking update events, turns cancellation outcomes into
 * snackbars, hides the cancel sheet on success and reports the result through onCancelDone.
 */
package app.holidays.bookingmanagement

import app.booking.acceptance.BookingEventSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.host.banner.BannerContent
import app.host.banner.BookingCancelError
import app.host.banner.BookingCancelSuccess
import bottomsheet.BottomSheet
import fr.ixvator.features.melvania.entities.BookingUpdateState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState

/**
 * The caller owns all booking data. This composable keeps only sheet visibility, the pending
 * cancel id and the snackbar host as local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingsScreen(
    promotionBannersToDisplay: ImmutableList<PlatformPromotionBanner>,
    model: HostFenneZoUiModel?,
    bookingsStates: BookingsStates,
    bookingUpdateState: BookingUpdateState,
    bookingUpdateEvent: SharedFlow<BannerContent?>,
    onNavigateBackButtonClick: () -> Unit,
    onBookingsScreenDisplay: (BookingEventSource) -> Unit,
    onInsuranceCtaClick: (bookingId: String, urlTrackingName: String) -> Unit,
    onInsuranceBannerDismiss: () -> Unit,
    onPremiumCtaClick: (bookingId: String) -> Unit,
    onPremiumBannerDismiss: () -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onRefreshContent: (listId: String, holidaySpan: HolidaySpan) -> Unit,
    onEditCalendarButtonClick: (String) -> Unit,
    onValidateFilter: (listId: String, holidaySpan: HolidaySpan) -> Unit,
    onTripperClick: (userId: String) -> Unit,
    onRefuseButtonClick: (bookingId: String) -> Unit,
    onApproveButtonClick: (bookingId: String) -> Unit,
    onCancelConfirmationButtonClick: (bookingId: String) -> Unit,
    onCancelDone: (
        bookingId: String,
        totalTripperCount: Int,
        acceptanceRate: AcceptanceRate,
    ) -> Unit,
    onSendMessageButtonClick: (userId: String, adId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // One scope is shared by the sheet callbacks and the event collector. It hides sheets and
    // shows snackbars outside composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // rememberSaveable keeps each open sheet open across configuration changes and recreation.
    // Each flag drives one of the `if` blocks below.
    val isFilterSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isInfoSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isSecondaryInfoSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isCancelSheetVisible = rememberSaveable { mutableStateOf(false) }
    // Holds the id chosen in the list until the user confirms. While it is null, the confirm
    // button does nothing because of the `let` below.
    val bookingIdToCancel = rememberSaveable { mutableStateOf<String?>(null) }
    // Passing true skips the partially expanded state, so each sheet opens fully expanded.
    val filterSheetState = rememberModalBottomSheetState(true)
    val infoSheetState = rememberModalBottomSheetState(true)
    val secondaryInfoSheetState = rememberModalBottomSheetState(true)
    val cancelSheetState = rememberModalBottomSheetState(true)

    Scaffold(
        modifier = modifier,
        topBar = { BookingsTopBar(model, onNavigateBackButtonClick) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding ->
            BookingsContent(
                promotionBannersToDisplay = promotionBannersToDisplay,
                model = model,
                bookingsStates = bookingsStates,
                onBookingsScreenDisplay = onBookingsScreenDisplay,
                onInsuranceCtaClick = onInsuranceCtaClick,
                onInsuranceBannerDismiss = onInsuranceBannerDismiss,
                onPremiumCtaClick = onPremiumCtaClick,
                onPremiumBannerDismiss = onPremiumBannerDismiss,
                onAcceptanceRateLearnMoreButtonClick =
                    onAcceptanceRateLearnMoreButtonClick,
                onRefreshContent = onRefreshContent,
                onEditCalendarButtonClick = onEditCalendarButtonClick,
                onFilterButtonClick = { isFilterSheetVisible.value = true },
                onTripperClick = onTripperClick,
                onInfoButtonClick = { isInfoSheetVisible.value = true },
                onRefuseButtonClick = onRefuseButtonClick,
                onApproveButtonClick = onApproveButtonClick,
                onCancelButtonClick = { bookingId ->
                    bookingIdToCancel.value = bookingId
                    isCancelSheetVisible.value = true
                },
                onSendMessageButtonClick = onSendMessageButtonClick,
                onSecondaryInfoButtonClick = { isSecondaryInfoSheetVisible.value = true },
                context = context,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )

    // The sheet stays in composition only while the flag is true. A swipe or scrim dismissal
    // clears the flag directly, since that gesture has already hidden the sheet.
    if (isFilterSheetVisible.value) {
        BottomSheet(
            onDismissRequest = { isFilterSheetVisible.value = false },
            sheetState = filterSheetState,
            content = {
                BookingsFilterContent(
                    bookingsStates = bookingsStates,
                    onValidateFilter = { listId, holidaySpan ->
                        onValidateFilter(listId, holidaySpan)
                        scope.launch { filterSheetState.hide() }.invokeOnCompletion {
                            // The flag is cleared in the completion handler, so the sheet leaves
                            // composition only after the hide animation finishes or is cancelled.
                            // Clearing it first would remove the sheet without animating.
                            isFilterSheetVisible.value = false
                        }
                    },
                )
            },
        )
    }

    if (isInfoSheetVisible.value) {
        BottomSheet(
            onDismissRequest = { isInfoSheetVisible.value = false },
            sheetState = infoSheetState,
            content = { BookingsInfoSheetContent() },
        )
    }

    if (isSecondaryInfoSheetVisible.value) {
        BottomSheet(
            onDismissRequest = { isSecondaryInfoSheetVisible.value = false },
            sheetState = secondaryInfoSheetState,
            content = { BookingsSecondaryInfoSheetContent() },
        )
    }

    // Confirming forwards the stored id but does not close the sheet. The sheet stays open,
    // showing bookingUpdateState, until a BookingCancelSuccess event hides it or the user
    // dismisses it.
    if (isCancelSheetVisible.value) {
        BottomSheet(
            onDismissRequest = { isCancelSheetVisible.value = false },
            sheetState = cancelSheetState,
            content = {
                CancelBookingSheetContent(
                    bookingUpdateState = bookingUpdateState,
                    onCancelConfirmationButtonClick = {
                        bookingIdToCancel.value?.let(onCancelConfirmationButtonClick)
                    },
                    onDismiss = {
                        scope.launch { cancelSheetState.hide() }.invokeOnCompletion {
                            isCancelSheetVisible.value = false
                        }
                    },
                )
            },
        )
    }

    // stringResource is composable, so both messages are resolved here during composition. It
    // cannot be called inside the collecting coroutine.
    val cancellationErrorMessage =
        stringResource(
            R.string.dashboard_cta_cancellation_error,
        )
    val cancellationSuccessMessage =
        stringResource(
            R.string.dashboard_cta_cancellation_success,
        )

    // Because the key is Unit, collection starts once and runs until the composable leaves
    // composition. The lambda keeps the messages, onCancelDone and flow captured in the first
    // composition.
    LaunchedEffect(Unit) {
        bookingUpdateEvent.collect { bannerContent ->
            bannerContent?.let {
                // Null events are skipped. BannerContent types other than the two cancel outcomes
                // fall through the `when` with no effect.
                when (bannerContent) {
                    is BookingCancelError -> {
                        // showSnackbar suspends until the snackbar is dismissed. Launching it
                        // separately keeps the collector free to receive the next event.
                        scope.launch {
                            snackbarHostState.showSnackbar(cancellationErrorMessage)
                        }
                    }

                    is BookingCancelSuccess -> {
                        // Hiding the sheet and showing the snackbar run in separate coroutines, so
                        // they run at the same time. onCancelDone is called immediately, without
                        // waiting for either one.
                        scope.launch {
                            cancelSheetState.hide()
                        }.invokeOnCompletion {
                            isCancelSheetVisible.value = false
                        }
                        scope.launch {
                            snackbarHostState.showSnackbar(cancellationSuccessMessage)
                        }
                        // The id, tripper count and acceptance rate come from the event itself,
                        // not from bookingIdToCancel.
                        onCancelDone(
                            bannerContent.bookingId,
                            bannerContent.totalTripperCount,
                            bannerContent.acceptanceRate,
                        )
                    }
                }
            }
        }
    }
}
