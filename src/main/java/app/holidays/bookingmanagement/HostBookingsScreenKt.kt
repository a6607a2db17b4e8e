/*
 * Builds the host bookings screen: promotion banners above a tab row and a horizontal pager with
 * one page per ApprovalStatus entry. HostFenneZoContent keeps two pixel heights, the header's and
 * the banners', shares them with a nested-scroll connection, and uses their sum as the top padding
 * of the tabs and pager. One PagerState is shared by the tabs, the pages and a display effect, so
 * the current page decides the selected tab, the status each page shows, and the status passed to
 * the refresh and display callbacks. Each page filters the shared BookingsStates by its status and
 * fills the filter-chip and status-banner slots of BookingsStateCard.
 */
package app.holidays.bookingmanagement

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import app.host.banner.ApprovalStatus
import app.ui.dimens.ScreenHorizontalPadding
import app.ui.tabs.TabGroup
import app.ui.tabs.TabIntent
import app.ui.theme.screenBackgroundColor
import app.ui.theme.themeBackground
import app.ui.window.currentWindowSizeClass
import app.ui.window.isExpanded
import booking.state.bookingsCount
import booking.state.filterStateByStatus
import booking.state.selectState
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun HostFenneZoContent(
    promotionBannersToDisplay: ImmutableList<SponsoredAccountPromotionBanner>,
    model: HostFenneZoUiModel?,
    bookingsStates: BookingsStates,
    onBookingsScreenDisplay: (ApprovalStatus) -> Unit,
    onInsuranceCtaClick: (Uri) -> Unit,
    onInsuranceBannerDismiss: () -> Unit,
    onPremiumCtaClick: () -> Unit,
    onPremiumBannerDismiss: () -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onRefresh: (ApprovalStatus) -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (BookingsState?) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (BookingsState?) -> Unit,
    onApproveButtonClick: (BookingsState?) -> Unit,
    onCancelButtonClick: (BookingsState?) -> Unit,
    onSendMessageButtonClick: (BookingsState?) -> Unit,
    onPhoneButtonClick: (BookingsState?) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Measured height of the banners, written by onSizeChanged on each layout; plain remember is
    // enough because it is measured again after recreation.
    val bannerHeight = remember { mutableIntStateOf(0) }
    // Saveable, so the header height survives configuration changes; it both shifts the banners
    // down and adds to the content's top padding.
    val headerHeight = rememberSaveable { mutableIntStateOf(0) }
    // Top offset of the bookings content, in pixels
    val bannerHeightDp = remember {
        // derivedStateOf makes readers recompose only when the sum changes; header 40 + banner 260
        // and header 0 + banner 300 both give 300 px, so moving between them triggers no
        // recomposition.
        derivedStateOf {
            bannerHeight.intValue + headerHeight.intValue
        }
    }

    val isExpandedScreen = isExpanded(currentWindowSizeClass())
    // Receives the same state holders that place the banners and the column, plus whether the
    // window is expanded; it is not remembered, so a new connection is built on each recomposition
    // of this function.
    val nestedScrollConnection = BannersNestedScrollConnection(isExpandedScreen, headerHeight, bannerHeight)

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection = nestedScrollConnection)
    ) {
        // Tabs follow the declaration order of ApprovalStatus, page index i always maps to
        // tabs[i], and the pager's page count is tabs.size.
        val tabs = ApprovalStatus.entries.toImmutableList()
        val pagerState = rememberPagerState { tabs.size }

        // The offset draws the banners below the header, and onSizeChanged writes their height
        // back into bannerHeight, which in turn moves the Column below them.
        PromotionBanners(
            model = model,
            promotionBannersToDisplay = promotionBannersToDisplay,
            onInsuranceCtaClick = onInsuranceCtaClick,
            onInsuranceBannerDismiss = onInsuranceBannerDismiss,
            onPremiumCtaClick = onPremiumCtaClick,
            onPremiumBannerDismiss = onPremiumBannerDismiss,
            onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .themeBackground(screenBackgroundColor())
                .offset { IntOffset(x = 0, y = headerHeight.intValue) }
                .onSizeChanged { size -> bannerHeight.intValue = size.height },
        )
        // The pixel sum is converted to dp with the current density; for example 300 px at density
        // 2.0 gives 150 dp of top padding.
        Column(
            Modifier
                .padding(top = with(density) { bannerHeightDp.value.toDp() }),
        ) {
            BookingsTabs(
                pagerState,
                tabs,
                bookingsStates,
                Modifier.themeBackground(screenBackgroundColor()),
            )

            // Both the refresh and retry lambdas read pagerState.currentPage when invoked, so they
            // target the tab visible at that moment, not the one current at composition.
            BookingsTabContent(
                pagerState, tabs,
                bookingsStates, onBookingsScreenDisplay,
                { onRefresh(tabs[pagerState.currentPage]) },
                onEditCalendarButtonClick,
                onFilterChipClick,
                onTripperClick,
                onBookingPriceInfoDetailsClick,
                onRefuseButtonClick,
                onApproveButtonClick,
                onCancelButtonClick,
                onSendMessageButtonClick,
                onPhoneButtonClick,
                { onRefresh(tabs[pagerState.currentPage]) },
            )
        }
    }
}

@Composable
fun BookingsScreenDisplayEffect(
    pagerState: PagerState,
    tabs: ImmutableList<ApprovalStatus>,
    onBookingsScreenDisplay: (ApprovalStatus) -> Unit,
) {
    // Last page reported as displayed, -1 before the first report
    val displayedPage = rememberSaveable { mutableIntStateOf(-1) }

    // Reading currentPage here makes this composable recompose on every page change; the saved
    // index prevents a second report for the same page after recreation.
    if (pagerState.currentPage != displayedPage.value) {
        displayedPage.intValue = pagerState.currentPage

        // Keyed on the page: the first composition moves -1 to 0 and reports tabs[0], then a swipe
        // to page 1 reports tabs[1].
        LaunchedEffect(displayedPage.value) { onBookingsScreenDisplay(tabs[displayedPage.intValue]) }
    }
}

@Composable
fun BookingsTabContent(
    pagerState: PagerState,
    tabs: ImmutableList<ApprovalStatus>,
    bookingsStates: BookingsStates,
    onBookingsScreenDisplay: (ApprovalStatus) -> Unit,
    onRefresh: () -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (BookingsState?) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (BookingsState?) -> Unit,
    onApproveButtonClick: (BookingsState?) -> Unit,
    onCancelButtonClick: (BookingsState?) -> Unit,
    onSendMessageButtonClick: (BookingsState?) -> Unit,
    onPhoneButtonClick: (BookingsState?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scope tied to this composition, used by the banner button to run the suspending page
    // animation.
    val coroutineScope = rememberCoroutineScope()

    // Each page renders the card for tabs[page] with the same callbacks and BookingsStates; the
    // banner button scrolls back to page 0, the first ApprovalStatus entry, with animation.
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        BookingCard(
            kind = tabs[page],
            bookingsStates = bookingsStates,
            onRefresh = onRefresh,
            onEditCalendarButtonClick = onEditCalendarButtonClick,
            onBannerButtonClick = { coroutineScope.launch { pagerState.animateScrollToPage(0) } },
            onFilterChipClick = onFilterChipClick,
            onTripperClick = onTripperClick,
            onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
            onRefuseButtonClick = onRefuseButtonClick,
            onApproveButtonClick = onApproveButtonClick,
            onCancelButtonClick = onCancelButtonClick,
            onSendMessageButtonClick = onSendMessageButtonClick,
            onPhoneButtonClick = onPhoneButtonClick,
            onRetry = onRetry,
        )
    }

    // Reports each newly current page's status through onBookingsScreenDisplay, once per change of
    // page.
    BookingsScreenDisplayEffect(pagerState, tabs, onBookingsScreenDisplay)
}

@Composable
fun BookingsTabs(
    pagerState: PagerState,
    tabs: ImmutableList<ApprovalStatus>,
    bookingsStates: BookingsStates,
    modifier: Modifier,
) {
    // The selected index comes straight from the pager, so swiping moves the tab selection too.
    TabGroup(modifier, false, pagerState.currentPage, TabIntent.Main) {
        // Counts come from the status-filtered state, so each tab shows the bookings count of its
        // own status.
        tabs.forEachIndexed { index, status ->
            BookingStatusTab(
                status = status,
                selected = pagerState.currentPage == index,
                bookingsCount = bookingsStates.filterStateByStatus(status).bookingsCount(),
            )
        }
    }
}

@Composable
fun BookingStatusBanner(
    kind: ApprovalStatus,
    onRefuseButtonClick: () -> Unit,
    onApproveButtonClick: () -> Unit
) {
    // For WAITING the first callback becomes cta2; for APPROVED and REFUSED the second one does,
    // and every branch passes cta1 as null. As called from BookingCard, that is the edit-calendar
    // action on WAITING and the scroll-to-first-page action on the other two tabs.
    when (kind) {
        ApprovalStatus.WAITING -> SectionTitle(
            icon = 2131231480,
            title = stringResource(R.string.melvaNiaWaitingTabStatusTitle),
            descriptionTitle = stringResource(R.string.melvaNiaWaitingTabStatusDescriptionTitle),
            descriptionText = stringResource(R.string.melvaNiaWaitingTabStatusDescriptionText),
            cta1 = null,
            cta2 = onRefuseButtonClick
        )
        ApprovalStatus.APPROVED -> SectionTitle(
            icon = R.drawable.pic_csat_ok,
            title = stringResource(R.string.melvaNiaApprovedTabStatusTitle),
            descriptionTitle = null,
            descriptionText = stringResource(R.string.melvaNiaApprovedTabStatusDescriptionText),
            cta1 = null,
            cta2 = onApproveButtonClick
        )
        ApprovalStatus.REFUSED -> SectionTitle(
            icon = R.drawable.pic_csat_ok,
            title = stringResource(R.string.melvaNiaRefusedTabStatusTitle),
            descriptionTitle = null,
            descriptionText = stringResource(R.string.melvaNiaApprovedTabStatusDescriptionText),
            cta1 = null,
            cta2 = onApproveButtonClick
        )
    }
}

@Composable
fun ApprovedBookingsTotal(
    kind: ApprovalStatus,
    bookingsStates: BookingsStates,
    onFilterChipClick: () -> Unit,
) {
    // Emits nothing on any tab other than APPROVED.
    if (kind != ApprovalStatus.APPROVED) return

    val state = bookingsStates.selectState(kind)
    // The guard reads selectState while the chip's number comes from filterStateByStatus, so a
    // selected count of zero or less hides the chip whatever the filtered count is.
    if (state.bookingsCount() <= 0) return

    val bookingsCount = bookingsStates.filterStateByStatus(kind).bookingsCount()
    FilterChipRow(
        size = bookingsCount,
        modifier = Modifier
            .fillMaxWidth()
            .themeBackground(screenBackgroundColor())
            .padding(horizontal = ScreenHorizontalPadding),
        onClick = onFilterChipClick
    )
}

@Composable
fun BookingCard(
    kind: ApprovalStatus,
    bookingsStates: BookingsStates,
    onRefresh: () -> Unit,
    onEditCalendarButtonClick: () -> Unit,
    onBannerButtonClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    onTripperClick: (BookingsState?) -> Unit,
    onBookingPriceInfoDetailsClick: () -> Unit,
    onRefuseButtonClick: (BookingsState?) -> Unit,
    onApproveButtonClick: (BookingsState?) -> Unit,
    onCancelButtonClick: (BookingsState?) -> Unit,
    onSendMessageButtonClick: (BookingsState?) -> Unit,
    onPhoneButtonClick: (BookingsState?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the bookings of this card's status reach BookingsStateCard, while the slot lambdas
    // below still see the full BookingsStates.
    val bookingState = bookingsStates.filterStateByStatus(kind)
    // The chip row and status banner are passed as composable lambdas, so they compose wherever
    // BookingsStateCard places its slots.
    BookingsStateCard(
        state = bookingState,
        onRefresh = onRefresh,
        onTripperClick = onTripperClick,
        onBookingPriceInfoDetailsClick = onBookingPriceInfoDetailsClick,
        onRefuseButtonClick = onRefuseButtonClick,
        onApproveButtonClick = onApproveButtonClick,
        onCancelButtonClick = onCancelButtonClick,
        onSendMessageButtonClick = onSendMessageButtonClick,
        onPhoneButtonClick = onPhoneButtonClick,
        onRetry = onRetry,
        filterChips = { ApprovedBookingsTotal(kind, bookingsStates, onFilterChipClick) },
        statusBanner = { BookingStatusBanner(kind, onEditCalendarButtonClick, onBannerButtonClick) },
    )
}
