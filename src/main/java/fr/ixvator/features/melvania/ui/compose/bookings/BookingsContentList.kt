/*
 * Renders the body of a bookings screen by choosing a loading, error, empty or result view from
 * the current BookingsState, all inside a pull-to-refresh container. The same state drives both
 * the refresh indicator and the crossfade between views, so the caller only has to emit a new
 * state. Callers supply the filter bar and the empty view as slots. Booking action callbacks are
 * passed through unchanged to the results list.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.common.android.toString
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TravellerPhoneButton
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.collections.immutable.toImmutableList

/**
 * Used as the label of the state transition below, which names that transition in animation
 * tooling.
 */
const val BOOKINGS_CONTENT_LIST_TRANSITION = "BOOKINGS_CONTENT_LIST_TRANSITION"

/**
 * The opt-in is needed because Crossfade is called as an extension on a Transition, and that
 * overload is marked experimental.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun BookingsContentList(
    lazyListState: LazyListState,
    bookingsState: BookingsState,
    onRefresh: () -> Unit,
    onTripperClick: (tripper: HostAdBookingUiModel.Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onCancelButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (booking: HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (action: TravellerPhoneButton.Action) -> Unit,
    onErrorActionClick: () -> Unit,
    filterBar: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The indicator spins exactly while the state is Loading, alongside the full-screen loader.
    // Any other state stops it. A user pull only calls onRefresh, and the spinner waits until the
    // caller emits Loading.
    SwipeRefresh(
        modifier = modifier,
        state = rememberSwipeRefreshState(
            isRefreshing = bookingsState is BookingsState.Loading
        ),
        onRefresh = onRefresh,
        indicator = { state, padding ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = padding
            )
        }
    ) {
        // Crossfade only when the kind of state changes, not on every new instance
        updateTransition(
            targetState = bookingsState,
            label = BOOKINGS_CONTENT_LIST_TRANSITION
        ).Crossfade(
            contentKey = { it.javaClass }
        ) { state ->
            when (state) {
                is BookingsState.Loading -> LoadingScreen()
                is BookingsState.Error -> GenericError(
                    title = state.title.toString(LocalContext.current.resources) .orEmpty(),
                    description = state.description.toString(LocalContext.current.resources) .orEmpty(),
                    actionButton = GenericErrorButton(onButtonClicked = onErrorActionClick)
                )
                is BookingsState.Empty -> emptyContent()
                is BookingsState.Result -> Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Adds a fixed 16dp gap above the filter bar.
                    VerticalSpacer(16.dp)
                    // The filter bar sits inside the Result branch, so it is hidden while loading,
                    // on error and when the list is empty.
                    filterBar()
                    // The list state is hoisted by the caller, so the scroll position survives the
                    // list leaving and re-entering composition across state changes. The bookings
                    // are converted to an immutable list so Compose can treat the argument as
                    // stable.
                    BookingsContentListResults(
                        lazyListState = lazyListState,
                        bookings = state.bookings.toImmutableList(),
                        onTripperClick = onTripperClick,
                        onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
                        onRefuseButtonClick = onRefuseButtonClick,
                        onApproveButtonClick = onApproveButtonClick,
                        onCancelButtonClick = onCancelButtonClick,
                        onSendMessageButtonClick = onSendMessageButtonClick,
                        onPhoneButtonClick = onPhoneButtonClick,
                    )
                }
            }
        }
    }
}
