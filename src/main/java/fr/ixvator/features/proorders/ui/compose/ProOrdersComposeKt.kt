/*
 * Renders a two-tab list of pro orders with Jetpack Compose. ProOrdersScreen stacks a top bar, a
 * tab row and a horizontal pager, and the pager's page indices map onto OrdersTab entries. Each
 * page collects its own OrdersState flow and shows an error view, an empty illustration, a loader,
 * or the loaded content. Loaded content is wrapped in pull-to-refresh: pull and retry call
 * loadOrders with true, while scrolling near the end calls it with false. The tab row and the
 * pager read one shared PagerState, so the highlighted tab follows the current page.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.BackButton
import common.ErrorView
import common.LoadMoreEffect
import common.Spacing
import image.Illustration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import loading.Loader
import model.OrdersTab
import orderlist.DisplayedError
import orderlist.LoadMoreError
import orderlist.LoadMoreErrorEffect
import orderlist.LoadedOrders
import orderlist.OrderFilter
import orderlist.OrderFilters
import orderlist.OrderItem
import orderlist.OrdersTabs
import orderlist.ProOrder
import orderlist.ProOrdersTitle
import spacer.VerticalSpacer
import tabs.TabGroup
import tabs.TabGroupStyle
import theme.LocalColors
import theme.LocalTypography

/**
 * Shown when a loaded result has no orders. The filter row stays above the empty message so a
 * filter can still be changed.
 */
@Composable
fun EmptyOrdersWithFilters(
    filters: ImmutableList<OrderFilter>,
    onFilterSelected: (OrderFilter) -> Unit,
    tab: OrdersTab,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        OrderFilters(filters, null, onFilterSelected)
        EmptyOrders(tab, Modifier.fillMaxSize().padding(horizontal = Spacing.medium))
    }
}

@Composable
fun EmptyOrders(
    tab: OrdersTab,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration gets a fixed 276 by 200 dp box, whatever the screen width.
        Illustration(2131231862, null, Modifier.size(276.dp, 200.dp))
        VerticalSpacer(Spacing.medium)
        // This when is used as a value and covers both OrdersTab constants, so adding a tab entry
        // stops compilation until it gets its own message resource.
        val messageRes = when (tab) {
            OrdersTab.IN_PROGRESS -> 2132089535
            OrdersTab.DONE -> 2132089534
        }
        Text(
            text = stringResource(messageRes),
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body
        )
    }
}

/**
 * Owns the scroll state and the paging trigger for a non-empty list. snackbarHostState defaults to
 * one remembered per composition, so callers only pass it to share a host.
 */
@Composable
fun OrdersList(
    orders: ImmutableList<ProOrder>,
    onOrderClicked: (ProOrder) -> Unit,
    canLoadMore: Boolean,
    loadOrders: (Boolean) -> Unit,
    filters: ImmutableList<OrderFilter>,
    onFilterSelected: (OrderFilter) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    loadMoreError: LoadMoreError?
) {
    // Kept above the Scaffold so the same state drives both LoadMoreEffect and the LazyColumn.
    val listState = rememberLazyListState()
    // Requests the next page when the end of the list is close
    LoadMoreEffect(listState, false, 3) {
        // The canLoadMore guard stops requests past the last page. Passing false asks for an
        // append, as opposed to the true used for a refresh.
        if (canLoadMore) loadOrders(false)
    }
    // Remembered so it survives recompositions. It is handed to LoadMoreErrorEffect together with
    // the snackbar host.
    val displayedError = remember { mutableStateOf<DisplayedError>(DisplayedError.None) }
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            OrdersLazyColumn(
                listState,
                orders,
                filters,
                onFilterSelected,
                Modifier.padding(padding),
                onOrderClicked
            )
            LoadMoreErrorEffect(loadMoreError, snackbarHostState, displayedError)
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersContent(
    loadedOrders: LoadedOrders,
    loadOrders: (Boolean) -> Unit,
    tab: OrdersTab,
    onOrderClicked: (ProOrder) -> Unit,
    filters: ImmutableList<OrderFilter>,
    onFilterSelected: (OrderFilter) -> Unit,
    loadMoreError: LoadMoreError?,
    isRefreshing: Boolean
) {
    // refreshing mirrors isRefreshing from the page state, so the spinner stays until the state
    // leaves Refreshing. Every pull requests a full reload with true.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { loadOrders(true) }
    )
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // The empty layout is picked from the current orders alone, so it also shows while a
        // refresh of an empty list is running.
        if (loadedOrders.orders.isEmpty()) {
            EmptyOrdersWithFilters(filters, onFilterSelected, tab, Modifier.fillMaxSize())
        } else {
            OrdersList(
                orders = loadedOrders.orders,
                onOrderClicked = onOrderClicked,
                canLoadMore = loadedOrders.canLoadMore,
                loadOrders = loadOrders,
                filters = filters,
                onFilterSelected = onFilterSelected,
                loadMoreError = loadMoreError
            )
        }
        // Placed after the content inside the Box so it draws on top, pinned to the top center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = LocalColors.current.primary
        )
    }
}

/**
 * The filter row is the first lazy item, so it scrolls away with the orders. Index 0 is the
 * filters and orders start at index 1.
 */
@Composable
fun OrdersLazyColumn(
    listState: LazyListState,
    orders: ImmutableList<ProOrder>,
    filters: ImmutableList<OrderFilter>,
    onFilterSelected: (OrderFilter) -> Unit,
    modifier: Modifier,
    onOrderClicked: (ProOrder) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            OrderFilters(filters, null, onFilterSelected)
        }
        items(orders) { order ->
            OrderItem(order, onOrderClicked)
        }
    }
}

/**
 * Material 3 top bar with a back button that calls onUpClick, and an empty actions slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProOrdersTopAppBar(onUpClick: () -> Unit) {
    TopAppBar(
        title = { ProOrdersTitle() },
        navigationIcon = { BackButton(onClick = onUpClick) },
        actions = {}
    )
}

/**
 * Binds each pager page to one tab's state flow and fixes the tab argument of loadOrders for that
 * page.
 */
@Composable
fun OrdersPager(
    pagerState: PagerState,
    onGoingOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    finishedOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    loadOrders: (OrdersTab, Boolean) -> Unit,
    onFilterSelected: (OrderFilter) -> Unit,
    onOrderClicked: (ProOrder) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        when (OrdersTab.entries[page]) {
            OrdersTab.IN_PROGRESS -> OrdersPage(
                onGoingOrdersState,
                { isRefresh -> loadOrders(OrdersTab.IN_PROGRESS, isRefresh) },
                onOrderClicked,
                OrdersTab.IN_PROGRESS
            )

            // Only this page receives onFilterSelected. The IN_PROGRESS page falls back to the
            // no-op default in OrdersPage, so filter taps there have no effect.
            OrdersTab.DONE -> OrdersPage(
                finishedOrdersState,
                { isRefresh -> loadOrders(OrdersTab.DONE, isRefresh) },
                onOrderClicked,
                OrdersTab.DONE,
                onFilterSelected = onFilterSelected
            )
        }
    }
}

/**
 * Top-level screen taking only flows and callbacks. The per-tab order flows are handed down unread
 * so each page collects its own.
 */
@Composable
fun ProOrdersScreen(
    titleStateFlow: StateFlow<ProOrdersComposeViewModel.TitleState>,
    onGoingOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    finishedOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    onOrderClicked: (ProOrder) -> Unit,
    loadOrders: (OrdersTab, Boolean) -> Unit,
    onFilterSelected: (OrderFilter) -> Unit,
    onUpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle and pauses while it is below STARTED.
    val titleState = titleStateFlow.collectAsStateWithLifecycle()
    // The lambda form of pageCount is read by the pager state and sized to the number of OrdersTab
    // constants.
    val pagerState = rememberPagerState(pageCount = { OrdersTab.entries.size })
    Scaffold(
        topBar = { ProOrdersTopAppBar(onUpClick) },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // Receives the same PagerState as the pager below, which keeps the tab row and the
                // pages on the same index.
                OrdersTabRow(pagerState, titleState.value, Modifier)
                OrdersPager(
                    pagerState,
                    onGoingOrdersState,
                    finishedOrdersState,
                    loadOrders,
                    onFilterSelected,
                    onOrderClicked
                )
            }
        }
    )
}

@Composable
fun OrdersTabRow(
    pagerState: PagerState,
    state: ProOrdersComposeViewModel.TitleState,
    modifier: Modifier
) {
    // selectedTabIndex reads currentPage, so swiping the pager moves the highlight.
    TabGroup(
        modifier = modifier,
        selectedTabIndex = pagerState.currentPage,
        style = TabGroupStyle.Basic
    ) {
        OrdersTabs(state, pagerState)
    }
}

/**
 * Maps one tab's OrdersState to a view. Success and Refreshing share the content path and differ
 * only in the spinner and the load-more error.
 */
@Composable
fun OrdersPage(
    ordersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    loadOrders: (Boolean) -> Unit,
    onOrderClicked: (ProOrder) -> Unit,
    tab: OrdersTab,
    modifier: Modifier = Modifier,
    onFilterSelected: (OrderFilter) -> Unit = {}
) {
    // Each page collects its own flow, so the collection lasts only while that page is composed.
    when (val value = ordersState.collectAsStateWithLifecycle().value) {
        ProOrdersComposeViewModel.OrdersState.Error -> {
            // Retry reuses the refresh path with true, the same as a pull-to-refresh.
            ErrorView(onRetry = { loadOrders(true) })
        }

        ProOrdersComposeViewModel.OrdersState.Idle -> {
            // Idle shows the empty message without filters, and its padding is added to the
            // caller's modifier.
            EmptyOrders(tab, modifier.padding(horizontal = 16.dp))
        }

        ProOrdersComposeViewModel.OrdersState.Loading -> {
            Loader()
        }

        is ProOrdersComposeViewModel.OrdersState.Success,
        is ProOrdersComposeViewModel.OrdersState.Refreshing -> {
            // The cast relies on both Success and Refreshing implementing LoadedOrders. Any other
            // type reaching this branch would throw a ClassCastException.
            val loadedOrders = value as LoadedOrders
            val isRefreshing = value is ProOrdersComposeViewModel.OrdersState.Refreshing
            val filters = loadedOrders.filters
            // A safe cast yields null for Refreshing, so a load-more error only reaches the
            // snackbar in the Success state.
            val loadMoreError = (value as? ProOrdersComposeViewModel.OrdersState.Success)?.loadMoreError
            OrdersContent(
                loadedOrders,
                loadOrders,
                tab,
                onOrderClicked,
                filters,
                onFilterSelected,
                loadMoreError,
                isRefreshing
            )
        }
    }
}
