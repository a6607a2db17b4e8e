/*
 * Renders the waiting-bookings screen from a single BookingsState value, picking a loading, error,
 * empty or result view for it. The whole view sits inside a pull-to-refresh container whose
 * spinner follows the Loading state and whose pull calls onRefresh. The caller owns the state and
 * all click callbacks; this code only forwards them to the child view that needs them, so the
 * host's logic stays outside the UI.
 */
package fr.ixvator.features.melvania.ui.compose.bookings.waiting

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.common.android.toString
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TripperPhoneButton
import fr.ixvator.features.melvania.ui.compose.error.ErrorScreen
import fr.ixvator.features.melvania.ui.compose.loading.LoadingScreen
import fr.ixvator.libraries.compose.common.Crossfade
import fr.ixvator.libraries.compose.common.snackbar.MultiStatusSnackbarHostState

/**
 * Stateless apart from the remembered swipe state; every user action leaves through a callback
 * parameter.
 */
@Composable
fun BookingsContentWaiting(
    multiStatusSnackbarHostState: MultiStatusSnackbarHostState,
    lazyListState: LazyListState,
    bookingsStateValue: BookingsState,
    onRefresh: () -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onTripperClick: (HostAdBookingUiModel.Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onCancelButtonClick: (HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (TripperPhoneButton.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The spinner shows exactly while the state is Loading, so a pull that leads to a Loading
    // state keeps it visible until another state arrives.
    val swipeState: SwipeRefreshState = rememberSwipeRefreshState(
        isRefreshing = bookingsStateValue is BookingsState.Loading
    )

    SwipeRefresh(
        state = swipeState,
        onRefresh = onRefresh,
        modifier = modifier,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger
            )
        }
    ) {
        // Keying on the state's class means the fade runs only when the kind of state changes; a
        // new Result with different bookings swaps in place without a fade.
        Crossfade(
            targetState = bookingsStateValue,
            contentKey = { it::class.java }
        ) {
            // Any BookingsState subtype not matched below falls to else and draws nothing.
            when (it) {
                is BookingsState.Loading -> {
                    LoadingScreen(PaddingValues())
                }
                is BookingsState.Error -> {
                    // Each text is resolved with the current Context's resources, and a null
                    // result becomes an empty string.
                    ErrorScreen(
                        multiStatusSnackbarHostState = multiStatusSnackbarHostState,
                        contentPadding = PaddingValues(),
                        title = it.title.toString(LocalContext.current.resources) ?: "",
                        description = it.description.toString(LocalContext.current.resources) ?: "",
                        unknownErrorButtonLabel = it.message.toString(LocalContext.current.resources) ?: ""
                    )
                }
                is BookingsState.Empty -> {
                    BookingsContentWaitingEmpty(
                        onEditCalendarButtonClick = onEditCalendarButtonClick
                    )
                }
                is BookingsState.Result -> {
                    // The shared lazyListState keeps the scroll position across recompositions of
                    // the result list.
                    BookingContentWaitingWithResults(
                        lazyListState = lazyListState,
                        bookings = it.bookings,
                        onTripperClick = onTripperClick,
                        onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
                        onCancelButtonClick = onCancelButtonClick,
                        onApproveButtonClick = onApproveButtonClick,
                        onSendMessageButtonClick = onSendMessageButtonClick,
                        onPhoneButtonClick = onPhoneButtonClick,
                    )
                }
                else -> {}
            }
        }
    }
}
