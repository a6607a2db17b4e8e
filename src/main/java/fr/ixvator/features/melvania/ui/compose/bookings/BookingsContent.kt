/*
 * Builds a host's bookings screen: an optional acceptance-rate header, a tab row with one tab per
 * BookingStatus, and a horizontal pager with one page per status. The tab row and the pager share
 * one PagerState. A tab click animates the pager to that page, and the pager's current page
 * decides which tab is selected. One LazyListState is handed to every page and also decides
 * whether the header is visible. Refresh and error retries are resolved against the page selected
 * at click time. Page changes reach the caller through a saveable effect that reports each newly
 * reached page once.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent

import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.Tripper
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.melvania.entities.TravellerPhoneButton
import fr.ixvator.features.melvania.extensions.countBookings
import fr.ixvator.features.melvania.extensions.isAllowedToDisplay
import fr.ixvator.features.melvania.extensions.stateOf
import fr.ixvator.features.melvania.extensions.stateOfFiltered
import fr.ixvator.features.melvania.ui.compose.acceptanceRate.AcceptanceRateInfo
import fr.ixvator.libraries.compose.common.FakeDoor
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Entry composable that owns the shared list and pager state and forwards callbacks. The refresh
 * and error-action lambdas read pagerState.currentPage only when they run, not when they are
 * built, so they always name the status of the page showing at click time. For example, on page 1
 * they call onRefresh(bookingStatuses[1]).
 */
@Composable
internal fun BookingsContent(
    hostFenneZo: HostFenneZoUiModel,
    bookingsStates: BookingsStates,
    onBookingsScreenDisplay: (BookingStatus) -> Unit,
    onAcceptanceRateKnowMoreButtonClick: () -> Unit,
    onRefresh: (BookingStatus) -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    onCancelButtonClick: (HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (TravellerPhoneButton.Action) -> Unit,
    onSeeMyBookingsButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Created above the Column rather than inside each page, so the header check below can read
    // the same scroll state that the page lists receive.
    val listState = rememberLazyListState()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tabs, pager pages, the page-change report and the WAITING lookup all index this one
        // list, so index i means the same status everywhere. Its order follows the enum
        // declaration.
        val bookingStatuses = BookingStatus.entries.toImmutableList()
        // The page count comes from the status list, so each status gets exactly one page, with no
        // extra or missing pages.
        val pagerState = rememberPagerState(pageCount = { bookingStatuses.size })
        // The header stays visible only while the shared list is at or near its top (see
        // shouldShowHeader). It animates out as the user scrolls down and back in near the top.
        AnimatedVisibility(visible = listState.shouldShowHeader()) {
            HostAcceptanceRateInfo(hostFenneZo, onAcceptanceRateKnowMoreButtonClick)
        }
        BookingsTabRow(pagerState, bookingStatuses, bookingsStates)
        BookingsPager(
            listState = listState,
            pagerState = pagerState,
            bookingsStatuses = bookingStatuses,
            bookingsStates = bookingsStates,
            onPageChanged = onBookingsScreenDisplay,
            onRefresh = {
                onRefresh(bookingStatuses[pagerState.currentPage])
            },
            onEditCalendarButtonClick = onEditCalendarButtonClick,
            onFilterChipClick = onFilterChipClick,
            onTripperClick = onTripperClick,
            onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
            onRefuseButtonClick = onRefuseButtonClick,
            onApproveButtonClick = onApproveButtonClick,
            onCancelButtonClick = onCancelButtonClick,
            onSendMessageButtonClick = onSendMessageButtonClick,
            onPhoneButtonClick = onPhoneButtonClick,
            onSeeMyBookingsButtonClick = onSeeMyBookingsButtonClick,
            onErrorActionClick = {
                onRefresh(bookingStatuses[pagerState.currentPage])
            },
        )
    }
}

/**
 * Shows the acceptance-rate block only when both values are present. If either is null, it returns
 * before emitting anything, so the header area stays empty even while visible.
 */
@Composable
private fun HostAcceptanceRateInfo(
    hostFenneZo: HostFenneZoUiModel,
    onKnowMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val level = hostFenneZo.acceptanceRateLevel ?: return
    val percent = hostFenneZo.acceptanceRatePercent ?: return
    AcceptanceRateInfo(
        level = level,
        percent = percent,
        onKnowMoreButtonClick = onKnowMoreButtonClick,
        modifier = modifier.padding(16.dp),
    )
}

@Composable
private fun BookingsTabRow(
    pagerState: PagerState,
    bookingsStatuses: ImmutableList<BookingStatus>,
    bookingsStates: BookingsStates,
    modifier: Modifier = Modifier
) {
    // The selected tab follows pagerState.currentPage, so swiping the pager moves the tab
    // highlight without any extra state.
    TabGroup(
        modifier = modifier,
        selectedTabIndex = pagerState.currentPage,
        intent = TabIntent.Main,
    ) {
        // animateScrollToPage is a suspend function, so click handlers need a coroutine scope tied
        // to this composition to launch it from a non-suspending onClick.
        val scope = rememberCoroutineScope()

        // The loop index is used as the pager page index, which holds because the tabs and pages
        // are built from the same list.
        bookingsStatuses.forEachIndexed { index, status ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                title = definePagerTitle(status, bookingsStates),
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                intent = TabIntent.Main,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookingsPager(
    listState: LazyListState,
    pagerState: PagerState,
    bookingsStatuses: ImmutableList<BookingStatus>,
    bookingsStates: BookingsStates,
    onPageChanged: (BookingStatus) -> Unit,
    onRefresh: () -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    onCancelButtonClick: (HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (TravellerPhoneButton.Action) -> Unit,
    onSeeMyBookingsButtonClick: () -> Unit,
    onErrorActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Each page is centered in a full-size Box so that empty or redirect content placed by
    // PagerContent sits in the middle of the page.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
    ) { page ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            PagerContent(
                listState = listState,
                status = bookingsStatuses[page],
                bookingsStates = bookingsStates,
                onRefresh = onRefresh,
                onEditCalendarButtonClick = onEditCalendarButtonClick,
                onSeeMyWaitingBookingsButtonClick = {
                    coroutineScope.launch {
                        // Looks up the WAITING index instead of hard-coding a page number, so the
                        // approved-tab empty-state button lands on the waiting tab whatever the
                        // enum order.
                        pagerState.animateScrollToPage(bookingsStatuses.indexOf(BookingStatus.WAITING))
                    }
                },
                onFilterChipClick = onFilterChipClick,
                onTripperClick = onTripperClick,
                onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
                onRefuseButtonClick = onRefuseButtonClick,
                onApproveButtonClick = onApproveButtonClick,
                onCancelButtonClick = onCancelButtonClick,
                onSendMessageButtonClick = onSendMessageButtonClick,
                onPhoneButtonClick = onPhoneButtonClick,
                onSeeMyBookingsButtonClick = onSeeMyBookingsButtonClick,
                onErrorActionClick = onErrorActionClick,
            )
        }
    }
    // Composed once per pager, outside the page lambda, so one collector reports page changes
    // instead of one per rendered page.
    BookingsPageChangeEffect(pagerState, bookingsStatuses, onPageChanged)
}

/**
 * Composable only because it reads string resources. It joins the status label with an optional
 * count. For example, WAITING with 3 bookings gives "label (3)", while APPROVED, REFUSED or a
 * waiting count of 0 give the label alone.
 */
@Composable
private fun definePagerTitle(
    status: BookingStatus,
    bookingsStates: BookingsStates,
): String {
    val statusLabelText = when (status) {
        BookingStatus.WAITING -> stringResource(R.string.holidays_host_booking_management_bookings_status_waiting)
        BookingStatus.APPROVED -> stringResource(R.string.holidays_host_booking_management_bookings_status_approved)
        BookingStatus.REFUSED -> stringResource(R.string.holidays_host_booking_management_bookings_status_refused)
    }
    // Only the waiting tab shows its bookings count
    val countValueText = (if (status == BookingStatus.WAITING) bookingsStates.stateOf(status).countBookings() else 0)
        .takeIf { it > 0 }
        ?.let { "($it)" }
        ?: ""
    // Empty parts are dropped before joining, so a missing count leaves no trailing space after
    // the label.
    return listOf(statusLabelText, countValueText).filter { it.isNotEmpty() }.joinToString(" ") { it }
}

@Composable
private fun PagerContent(
    listState: LazyListState,
    status: BookingStatus,
    bookingsStates: BookingsStates,
    onRefresh: () -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onSeeMyWaitingBookingsButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (Tripper) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (HostAdBookingUiModel) -> Unit,
    onApproveButtonClick: (HostAdBookingUiModel) -> Unit,
    onCancelButtonClick: (HostAdBookingUiModel) -> Unit,
    onSendMessageButtonClick: (HostAdBookingUiModel) -> Unit,
    onPhoneButtonClick: (TravellerPhoneButton.Action) -> Unit,
    onSeeMyBookingsButtonClick: () -> Unit,
    onErrorActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the status is not allowed to display, the list is replaced by a redirect screen with a
    // message and a see-my-bookings button.
    if (status.isAllowedToDisplay()) {
        // The list shows the filtered state, while FilterBar checks the unfiltered count
        // separately. So a filter that matches nothing still shows the bar above an empty list.
        BookingsContentList(
            listState = listState,
            state = bookingsStates.stateOfFiltered(status),
            onRefresh = onRefresh,
            onTripperClick = onTripperClick,
            onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
            onRefuseButtonClick = onRefuseButtonClick,
            onApproveButtonClick = onApproveButtonClick,
            onSendMessageButtonClick = onSendMessageButtonClick,
            onPhoneButtonClick = onPhoneButtonClick,
            onCancelButtonClick = onCancelButtonClick,
            onRefuseBannerActionClick = onErrorActionClick,
            filterBar = {
                FilterBar(status, bookingsStates, onFilterChipClick)
            },
            emptyContent = {
                EmptyContent(status, onEditCalendarButtonClick, onSeeMyWaitingBookingsButtonClick)
            },
            modifier = modifier,
        )
    } else {
        // The redirect screen only wires the see-my-bookings callback. Refresh, filter and booking
        // actions are unreachable on such a page.
        FakeDoor(
            message = stringResource(R.string.holidays_host_booking_management_bookings_not_waiting_redirection_message),
            seeMyBookingsButtonText = stringResource(R.string.holidays_host_booking_management_bookings_button_see_my_bookings),
            onSeeMyBookingsButtonClick = onSeeMyBookingsButtonClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun FilterBar(
    status: BookingStatus,
    bookingsStates: BookingsStates,
    onFilterChipClick: () -> Unit
) {
    // The filter bar belongs to the approved tab only. Waiting and refused pages get no filter
    // controls.
    if (status != BookingStatus.APPROVED) return

    // Hidden when there are no approved bookings at all, before filtering. With 5 approved
    // bookings and a filter matching none, this check passes and the bar still shows, so the user
    // can change the filter.
    if (bookingsStates.stateOf(status).countBookings() <= 0) return

    // The size shown on the bar is the filtered count, 0 in the example above, not the total
    // approved count.
    BookingsFilterBar(
        bookingsSize = bookingsStates.stateOfFiltered(status).countBookings(),
        onFilterChipClick = onFilterChipClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpaceSize.large),
    )
}

@Composable
private fun EmptyContent(
    status: BookingStatus,
    onEditCalendarButtonClick: () -> Unit,
    onSeeMyWaitingBookingsButtonClick: () -> Unit,
) {
    // Chooses the empty state per status, and the when must stay exhaustive over BookingStatus.
    when (status) {
        // An empty waiting tab offers calendar editing as its call to action.
        BookingStatus.WAITING -> BookingsContentListEmpty(
            imageResId = R.drawable.holidays_host_booking_management_img_house,
            title = stringResource(R.string.holidays_host_booking_management_bookings_waiting_empty_title),
            description = stringResource(R.string.holidays_host_booking_management_bookings_waiting_empty_message),
            buttonTitle = stringResource(R.string.holidays_host_booking_management_bookings_button_edit_calendar),
            onButtonClick = onEditCalendarButtonClick,
        )

        // An empty approved tab has no description, and its button moves the pager to the waiting
        // tab through the scroll callback built in BookingsPager.
        BookingStatus.APPROVED -> BookingsContentListEmpty(
            imageResId = R.drawable.holidays_host_booking_management_img_house_and_board,
            title = stringResource(R.string.holidays_host_booking_management_bookings_approved_empty_title),
            description = null,
            buttonTitle = stringResource(R.string.holidays_host_booking_management_bookings_button_see_my_bookings_waiting),
            onButtonClick = onSeeMyWaitingBookingsButtonClick,
        )

        // An empty refused tab shows nothing at all.
        BookingStatus.REFUSED -> Unit
    }
}

/**
 * Reports the status of the current pager page to the caller, skipping repeats of the last
 * reported page, including a page restored after recreation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookingsPageChangeEffect(
    pagerState: PagerState,
    bookingsStatuses: ImmutableList<BookingStatus>,
    onPageChanged: (BookingStatus) -> Unit,
) {
    // -1 means no page has been reported yet
    val currentPage = rememberSaveable { mutableIntStateOf(-1) }
    // The collector below lives for the whole screen, so it reads the callback through this
    // holder. A new lambda from the caller is used at once without restarting the collection.
    val currentOnPageChanged = rememberUpdatedState(onPageChanged)
    // A single collector follows the pager page and stays in composition for the whole screen.
    LaunchedEffect(pagerState, bookingsStatuses) {
        // snapshotFlow emits the current page when collection starts and again whenever the page
        // read inside it changes.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                // Reports only on a real page change. The sentinel -1 never matches a page index, so
                // the first page is always reported. Because the value is saveable, a recreated screen
                // already holds the restored page and does not report it again.
                if (page == currentPage.intValue) return@collect
                currentPage.intValue = page
                // Converts the page index back to its status through the same list that built the
                // pages.
                currentOnPageChanged.value(bookingsStatuses[page])
            }
    }
}

/**
 * True only when the first item is on top and either it has scrolled less than 50 pixels or the
 * list has fewer than 2 items. For example, offset 30 gives true, offset 80 with 10 items gives
 * false, and offset 80 with 1 item gives true. Because it reads list state during composition, the
 * caller recomposes as the list scrolls.
 */
private fun LazyListState.shouldShowHeader(): Boolean {
    return this.firstVisibleItemIndex == 0 &&
        (this.firstVisibleItemScrollOffset < 50 || this.layoutInfo.totalItemsCount < 2)
}
