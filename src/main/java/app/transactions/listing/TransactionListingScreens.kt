/*
 * Builds the transactions screen: a top bar, a caller-supplied header, two tabs and a two-page
 * horizontal pager in which page 0 shows purchases and page 1 shows sales. The tabs and the pager
 * share one PagerState, so tapping a tab scrolls the pager and swiping the pager moves the tab
 * highlight. Each page picks one of four views from its TransactionListingState: a spinner, a
 * retry page, a paged list or an empty-state invitation. User actions flow back out only through
 * callbacks, and loadTransactions receives the page index plus a flag that is true for a full
 * refresh and false for loading the next page.
 */
package app.transactions.listing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appbar.AppBarAd
import appbar.UpButton
import badge.Badge
import button.TextButton
import chip.ChipButton
import components.PullToRefreshAd
import components.annotatedStringResource
import components.rememberPullToRefreshState
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionStatusUi
import icons.Icon
import kotlinx.coroutines.launch
import pagination.CloseButtonContent
import pagination.LoadMoreHandler
import progress.CircularProgress
import scaffold.AdOptionsScaffold
import snackbar.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import spacing.Spacer
import tabs.AdOptions
import app.ui.compose19.Tab
import tabs.TabStyle
import com.fenlelia.spark.components.text.Text
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.dimmed
import transactionsnackbar.SnackbarEvent

/**
 * Maps pager pages to data. The page index chooses purchasesState for 0 and salesState for any
 * other page, and it is bound into loadTransactions so the caller learns which tab asked for data.
 */
@Composable
private fun TransactionListingScaffold(
    scaffoldState: PagerState,
    purchasesState: TransactionListingState,
    salesState: TransactionListingState,
    loadTransactions: (Int, Boolean) -> Unit,
    onTransactionClick: (String) -> Unit,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
) {
    HorizontalPager(
        state = scaffoldState,
        modifier = Modifier.fillMaxSize(),
    ) { page ->
        val now = remember { System.currentTimeMillis() }
        TransactionListingContent(
            state = if (page == 0) purchasesState else salesState,
            loadTransactions = { refresh -> loadTransactions(page, refresh) },
            onTransactionClick = onTransactionClick,
            now = now,
            onNavigateToAdDeposit = onNavigateToAdDeposit,
            onOpenAdDepositInfo = onOpenAdDepositInfo,
        )
    }
}

/**
 * Public entry point. The pager state is created inside the scaffold content with the requested
 * start tab and a page count of 2, which must match the two tabs built in TransactionTabs.
 * rememberPagerState is saveable, so the chosen page survives configuration changes.
 */
@Composable
fun TransactionListingScreen(
    initiallySelectedTabIdx: Int,
    purchasesState: TransactionListingState,
    salesState: TransactionListingState,
    loadTransactions: (Int, Boolean) -> Unit,
    onTransactionClick: (String) -> Unit,
    onUpClick: () -> Unit,
    navigateToLorraRioForm: () -> Unit,
    navigateToLorraRioShipmentConfirmationModal: () -> Unit,
    navigateToPrepareReturnParcelModal: () -> Unit,
    navigateToPrepareLabelessParcelModal: () -> Unit,
    header: @Composable () -> Unit,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val showLorraRioActions = rememberSaveable { false }
    val showLabelessParcelAction = rememberSaveable { false }
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { TransactionTopBar(onUpClick) },
        bottomBar = {
            LorraRioActions(
                showLorraRioActions,
                showLabelessParcelAction,
                navigateToPrepareLabelessParcelModal,
                navigateToLorraRioForm,
                navigateToLorraRioShipmentConfirmationModal,
                navigateToPrepareReturnParcelModal,
            )
        },
        content = { innerPadding ->
            val pagerState = rememberPagerState(initialPage = initiallySelectedTabIdx) { 2 }
            Column(modifier = Modifier.padding(innerPadding)) {
                // The header sits above the tabs and scrolls with neither the pager nor the lists.
                header()
                TransactionTabs(
                    pagerState = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                )
                TransactionListingScaffold(
                    scaffoldState = pagerState,
                    purchasesState = purchasesState,
                    salesState = salesState,
                    loadTransactions = loadTransactions,
                    onTransactionClick = onTransactionClick,
                    onNavigateToAdDeposit = onNavigateToAdDeposit,
                    onOpenAdDepositInfo = onOpenAdDepositInfo,
                )
            }
        },
    )
}

/**
 * Plain app bar with a title and an up button; actions is left empty on purpose.
 */
@Composable
private fun TransactionTopBar(
    onUpClick: () -> Unit,
) {
    AppBarAd(
        title = { Text(stringResource(TransactionListingString.screenTitle)) },
        navigationIcon = { UpButton(onClick = onUpClick) },
        actions = {},
    )
}

/**
 * The selected index and each tab's selected flag are read from pagerState.currentPage, so a swipe
 * recomposes the tabs with the new highlight without any extra state.
 */
@Composable
private fun TransactionTabs(
    pagerState: PagerState,
    modifier: Modifier,
) {
    AdOptions(
        modifier = modifier,
        selectedIndex = pagerState.currentPage,
        style = TabStyle.Basic,
    ) {
        // Tab clicks need a coroutine because animateScrollToPage suspends until the scroll
        // animation ends.
        val scope = rememberCoroutineScope()
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
            text = stringResource(id = TransactionListingString.purchase),
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
            text = stringResource(id = TransactionListingString.sale),
        )
    }
}

/**
 * Branches are checked in order. With no transactions, loading wins over a failed first request,
 * so a retry shows the spinner instead of the error page. If there are no transactions and no flag
 * is set, the empty-state content appears. Retrying from the error page calls
 * loadTransactions(true), a full refresh, not a next-page load.
 */
@Composable
fun TransactionListingContent(
    state: TransactionListingState,
    loadTransactions: (Boolean) -> Unit,
    onTransactionClick: (String) -> Unit,
    now: Long,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val transactions = state.transactions
    when {
        // Show spinner if no transactions and loading.
        transactions.isEmpty() && state.isLoading -> CircularProgress()

        // Show error page on failure to load first transactions.
        transactions.isEmpty() && state.failedFirstRequest -> {
            CloseButtonContent(
                onRetryGlobal = { loadTransactions(true) },
            )
        }

        transactions.isNotEmpty() -> {
            TransactionListContent(
                state = state,
                loadTransactions = loadTransactions,
                onTransactionClick = onTransactionClick,
                now = now,
            )
        }

        else -> {
            TransactionEmptyContent(
                onNavigateToAdDeposit = onNavigateToAdDeposit,
                onOpenAdDepositInfo = onOpenAdDepositInfo,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Shows the non-empty list with paging, pull-to-refresh and an error snackbar. Refresh and
 * load-more failures arrive as flags on state and are turned into a snackbar here.
 */
@Composable
private fun TransactionListContent(
    state: TransactionListingState,
    loadTransactions: (Boolean) -> Unit,
    onTransactionClick: (String) -> Unit,
    now: Long,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Requests the next page when the end of the list comes near.
    LoadMoreHandler(listState, false, 3) {
        // The isLoading check stops the handler from firing a second next-page request while one
        // is already running.
        if (!state.isLoading) loadTransactions(false)
    }
    // Both are remembered for as long as this list stays composed. The event describes what the
    // snackbar should render, and the host queues and shows it.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarEvent = remember { mutableStateOf<SnackbarEvent>(SnackbarEvent.None) }

    // A retry action is offered only when loading more has failed. A failed refresh shows just the
    // message, since the user can pull again. When both flags are set, the retry action is kept.
    if (state.failedToRefresh || state.failedToLoadMore) {
        val message = stringResource(CoreTransactionsString.error_message)
        val actionText = if (state.failedToLoadMore) {
            stringResource(CoreTransactionsString.error_action_retry)
        } else {
            null
        }
        // Runs when this block enters composition and again whenever actionText switches between
        // the retry label and null. The event is written before showSnackbar because the snackbar
        // reads it when it renders, and showSnackbar suspends until the snackbar is dismissed.
        LaunchedEffect(actionText) {
            snackbarEvent.value = SnackbarEvent.Message(message, actionText)
            snackbarHostState.showSnackbar(message, actionText)
        }
    }

    // Ties the refresh indicator to isLoading, so it also spins during next-page loads. Pulling
    // calls loadTransactions(true).
    val pullToRefreshState = rememberPullToRefreshState(state.isLoading)
    PullToRefreshAd(
        pullToRefreshState,
        { loadTransactions(true) },
    ) {
        Box(modifier = modifier) {
            // Groups are laid out one after another in the order their values are iterated, and
            // each entry in a group becomes its own lazy row.
            LazyColumn(state = listState) {
                state.transactions.values.forEach { group ->
                    items(group) { ui ->
                        TransactionItem(
                            ui = ui,
                            onClick = onTransactionClick,
                            now = now,
                        )
                    }
                }
            }
            // Drawn in the same Box after the list, so it overlays the rows. Its retry calls
            // loadTransactions(false), repeating the failed next-page load.
            TransactionListingSnackbar(
                snackbarEvent = snackbarEvent.value,
                snackbarHostState = snackbarHostState,
                onRetryClicked = { loadTransactions(false) },
            )
        }
    }
}

/**
 * Renders whatever event it is given inside the host's current snackbar slot. onRetryClicked is
 * handed to Snackbar, which decides when to call it.
 */
@Composable
fun TransactionListingSnackbar(
    snackbarEvent: SnackbarEvent,
    snackbarHostState: SnackbarHostState,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(snackbarHostState) {
        Snackbar(snackbarEvent, onRetryClicked)
    }
}

/**
 * Each transaction is a full-width outlined card. The 24dp bottom padding is the only gap between
 * cards, and a click reports ui.id to the caller.
 */
@Composable
private fun TransactionItem(
    ui: TransactionItemUi,
    onClick: (String) -> Unit,
    now: Long,
    modifier: Modifier = Modifier,
) {
    val shape = LocalShapes.current.medium
    val border = BorderStroke(1.dp, LocalColors.current.outline)

    ChipButton(
        onClick = { onClick(ui.id) },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
        shape = shape,
        border = border,
    ) {
        TransactionItemContent(ui, now)
    }
}

/**
 * Shows a status as a badge built from its string resource and its intent.
 */
@Composable
private fun TransactionStatus(
    ui: TransactionStatusUi,
) {
    Badge(
        text = stringResource(ui.stringRes),
        intent = ui.intent,
    )
}

/**
 * Empty-state content, scrollable vertically so the 200dp-high image and the text below it stay
 * reachable on short pages.
 */
@Composable
private fun TransactionEmptyContent(
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            CoreTransactionsDrawable.ecom_go_cart_cyan,
            null,
            Modifier.size(width = 276.dp, height = 200.dp),
        )
        Spacer(16.dp)
        Text(
            text = stringResource(TransactionListingString.empty_items_title),
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline,
        )
        Spacer(16.dp)
        // The whole description text is clickable and opens the ad-deposit info, separate from the
        // button below, which goes to the ad-deposit flow.
        Text(
            text = annotatedStringResource(TransactionListingString.empty_items_description),
            modifier = Modifier.clickable { onOpenAdDepositInfo() },
            color = LocalColors.current.onSurface.dimmed(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        Spacer(16.dp)
        TextButton(
            onNavigateToAdDeposit,
            stringResource(TransactionListingString.empty_items_action),
        )
    }
}
