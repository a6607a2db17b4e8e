/*
 * Shows the orders screen: a top bar, an optional banner, a two-tab row and a horizontal pager in
 * which each page shows one order list. ProOrdersScreen collects the title state and gives each
 * page its own StateFlow of OrdersState. ProTransactionOrders turns that state into an empty view,
 * a loader, an error view or the list content. The tab row and the pager share one PagerState, so
 * tapping a tab scrolls the pager and swiping moves the selected tab. All loading goes back up
 * through the loadOrders callback as (forceReload, status): pull-to-refresh and retries pass true,
 * and reaching the bottom of the list passes false.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import com.fenlelia.spark.components.text.Text
import fr.ixvator.config.entity.ProTransactionsFeatureFlags
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.ui.OrdersTab
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Passed as the buffer argument to OnBottomReached in OrderContent, which is the only place it is
 * used.
 */
private const val AUTO_RELOAD_OFFSET_VALUE = 3

@Composable
internal fun ProOrdersScreen(
    titleStateFlow: StateFlow<ProOrdersComposeViewModel.TitleState>,
    onGoingOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    finishedOrdersState: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    onOrderClicked: (OrderUIModel) -> Unit,
    loadOrders: (forceReload: Boolean, status: Orders.Status) -> Unit,
    onFilterSelected: (OrderFilter) -> Unit,
    onUpClick: () -> Unit,
    onCheckIdentityClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collected with lifecycle awareness, so title updates pause while the screen is below STARTED
    // and resume afterwards.
    val titleState by titleStateFlow.collectAsStateWithLifecycle()
    // OrdersTab has exactly the two entries handled in ProOrdersTabRow, so the pager has two
    // pages; the same state object goes to the tab row so both stay in step.
    val pagerState = rememberPagerState(
        pageCount = { OrdersTab.entries.size }
    )

    Scaffold(
        topBar = { OrdersTopBar(onUpClick = onUpClick) }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The flag is read on each recomposition of this column; when it is off, the tab row
            // sits directly under the top bar. The banner button only forwards to
            // onCheckIdentityClick.
            if (ProTransactionsFeatureFlags.ProOrdersKybBanner.isEnabled()) {
                ProOrderKybBanner(
                    amount = "1000",
                    onButtonClick = { onCheckIdentityClick() }
                )
            }
            ProOrdersTabRow(
                pagerState = pagerState,
                titleState = titleState,
                modifier = Modifier.padding(top = 8.dp)
            )
            // The pager fills the remaining height; the modifier given to ProOrdersScreen applies
            // to the column, not to the pager.
            ProOrdersPager(
                pagerState = pagerState,
                onGoingOrdersStateFlow = onGoingOrdersState,
                finishedOrdersStateFlow = finishedOrdersState,
                onFilterSelected = onFilterSelected,
                onOrderClicked = onOrderClicked,
                loadTransactions = loadOrders
            )
        }
    }
}

@Composable
private fun OrdersTopBar(
    onUpClick: () -> Unit
) {
    // actions is empty, so the bar shows only the title and the up arrow.
    TopAppBar(
        title = { Text(stringResource(R.string.pro_orders_title)) },
        navigationIcon = { UpNavigationIcon(onClick = onUpClick) },
        actions = {}
    )
}

@ExperimentalFoundationApi
@Composable
private fun ProOrdersTabRow(
    pagerState: PagerState,
    titleState: ProOrdersComposeViewModel.TitleState,
    modifier: Modifier = Modifier
) {
    TabGroup(
        modifier = modifier,
        selectedTabIndex = pagerState.currentPage,
        tabIntent = TabIntent.Basic,
    ) {
        // animateScrollToPage is a suspend function, so the click handler needs a scope tied to
        // this composition to launch it; the animation is cancelled if the tab row leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()

        // The tab index must match the pager page index: tapping index 1 scrolls to page 1, which
        // ProOrdersPager fills from the finished-orders flow.
        OrdersTab.entries.forEachIndexed { index, ordersTab ->
            val tabName = when (ordersTab) {
                // Labels come from the collected title state, and the same text is reused as the
                // content description.
                OrdersTab.IN_PROGRESS -> titleState.ongoing.toStringOrEmpty()
                OrdersTab.DONE -> titleState.finished.toStringOrEmpty()
            }
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = tabName,
                contentDescription = tabName
            )
        }
    }
}

@Composable
private fun ProOrdersPager(
    pagerState: PagerState,
    onGoingOrdersStateFlow: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    finishedOrdersStateFlow: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    loadTransactions: (Boolean, Orders.Status) -> Unit,
    onFilterSelected: (OrderFilter) -> Unit,
    onOrderClicked: (OrderUIModel) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The page index doubles as an index into the Orders.Status entries, so page 0 uses
            // entries[0] and page 1 uses entries[1]. Orders.Status has exactly IN_PROGRESS and
            // DONE, so both pages are in range. Reordering that enum would change which status
            // each page sends to loadTransactions.
            val status = Orders.Status.entries[page]

            when (page) {
                // Only this page receives onFilterSelected; page 1 keeps the default no-op
                // callback, so its filter chips trigger nothing through it.
                0 -> {
                    // The lambda captures this page's status, so the child only decides whether to
                    // force the reload.
                    ProTransactionOrders(
                        orderStateFlow = onGoingOrdersStateFlow,
                        loadTransactions = { loadTransactions(it, status) },
                        onTransactionClick = onOrderClicked,
                        orderState = status,
                        onFilterSelected = onFilterSelected
                    )
                }

                1 -> {
                    ProTransactionOrders(
                        orderStateFlow = finishedOrdersStateFlow,
                        loadTransactions = { loadTransactions(it, status) },
                        onTransactionClick = onOrderClicked,
                        orderState = status
                    )
                }
            }
        }
    }
}

@Composable
fun ProTransactionOrders(
    orderStateFlow: StateFlow<ProOrdersComposeViewModel.OrdersState>,
    loadTransactions: (forceReload: Boolean) -> Unit,
    onTransactionClick: (OrderUIModel) -> Unit,
    orderState: Orders.Status,
    modifier: Modifier = Modifier,
    onFilterSelected: (OrderFilter) -> Unit = {}
) {
    val ordersState by orderStateFlow.collectAsStateWithLifecycle()
    // Binding to a local value lets the when branches smart-cast the state.
    when (val uiState = ordersState) {
        // Idle shows the empty illustration with no filters and no pull-to-refresh.
        ProOrdersComposeViewModel.OrdersState.Idle -> EmptyState(
            status = orderState,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        ProOrdersComposeViewModel.OrdersState.Loading -> LoadingScreen()

        is ProOrdersComposeViewModel.OrdersState.Success,
        is ProOrdersComposeViewModel.OrdersState.Refreshing -> {
            // Both branches share ContentBasedState, which supplies transactions, canLoadMore and
            // filters; the cast throws ClassCastException if either variant stops implementing it.
            val contentState = uiState as ProOrdersComposeViewModel.ContentBasedState
            // additionalFetchingError is read only from Success; for Refreshing the safe cast
            // yields null and isRefresh is true instead.
            OrdersContentScreen(
                state = contentState,
                loadTransactions = loadTransactions,
                orderState = orderState,
                onTransactionClick = onTransactionClick,
                filters = contentState.filters,
                onFilterSelected = onFilterSelected,
                additionalFetchingError = (uiState as? ProOrdersComposeViewModel.OrdersState.Success)?.additionalFetchingError,
                isRefresh = uiState is ProOrdersComposeViewModel.OrdersState.Refreshing,
                modifier = modifier
            )
        }

        // Retrying from the error view forces a reload rather than fetching the next page.
        ProOrdersComposeViewModel.OrdersState.Error ->
            GenericErrorDefault { loadTransactions(true) }
    }
}

@Composable
internal fun OrdersContentScreen(
    state: ProOrdersComposeViewModel.ContentBasedState,
    loadTransactions: (forceReload: Boolean) -> Unit,
    orderState: Orders.Status,
    onTransactionClick: (OrderUIModel) -> Unit,
    filters: ImmutableList<ProOrdersFilterUIData>,
    onFilterSelected: (OrderFilter) -> Unit,
    additionalFetchingError: ProOrdersComposeViewModel.AdditionalFetchingError?,
    isRefresh: Boolean,
    modifier: Modifier = Modifier
) {
    // The spinner follows isRefresh from the view model. The gesture only calls
    // loadTransactions(true), and the indicator stays visible until the flow emits a state other
    // than Refreshing.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefresh,
        onRefresh = { loadTransactions(true) },
    )

    // pullRefresh is on the box that wraps both branches, so the gesture also works when the list
    // is empty.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        // With no orders, the filters stay visible above the empty view, so a filter that matched
        // nothing can still be changed.
        if (state.transactions.isEmpty()) {
            EmptyContentWithFilters(
                modifier = Modifier.fillMaxSize(),
                filters = filters,
                onFilterSelected = onFilterSelected,
                orderState = orderState
            )
        } else {
            OrderContent(
                orders = state.transactions,
                canLoadMore = state.canLoadMore,
                loadOrders = loadTransactions,
                onOrderClick = onTransactionClick,
                filters = filters,
                onFilterSelected = onFilterSelected,
                additionalFetchingError = additionalFetchingError
            )
        }

        // Declared after the content so it draws on top of it, centred at the top edge.
        PullRefreshIndicator(
            refreshing = isRefresh,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = SparkTheme.colors.main
        )
    }
}

@Composable
private fun EmptyContentWithFilters(
    filters: ImmutableList<ProOrdersFilterUIData>,
    onFilterSelected: (OrderFilter) -> Unit,
    orderState: Orders.Status,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProOrdersStatusFilters(
            filters = filters,
            onFilterSelected = onFilterSelected
        )

        EmptyState(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SpaceSize.large),
            status = orderState
        )
    }
}

@Composable
private fun OrderContent(
    orders: ImmutableList<OrderUIModel>,
    onOrderClick: (OrderUIModel) -> Unit,
    canLoadMore: Boolean,
    loadOrders: (forceReload: Boolean) -> Unit,
    filters: ImmutableList<ProOrdersFilterUIData>,
    onFilterSelected: (OrderFilter) -> Unit,
    modifier: Modifier = Modifier,
    snackBarHostState: SnackbarHostState = remember { SnackbarHostState() },
    additionalFetchingError: ProOrdersComposeViewModel.AdditionalFetchingError? = null
) {
    // The list state is remembered here rather than in OrdersList, so OnBottomReached and the list
    // observe the same scroll position.
    val lazyListState = rememberLazyListState()
    // Reaching the bottom asks for a non-forced load only while canLoadMore is true; once the last
    // page is loaded, reaching the bottom does nothing.
    lazyListState.OnBottomReached(false, buffer = AUTO_RELOAD_OFFSET_VALUE) {
        if (canLoadMore) loadOrders(false)
    }

    // This state is written only inside the LaunchedEffect below and is read by the snackbar
    // host.
    var snackBarEvent by remember { mutableStateOf<ProOrderSnackbarEvent>(ProOrderSnackbarEvent.None) }

    // This inner scaffold hosts the snackbar over the list; retrying from the snackbar forces a
    // full reload with loadOrders(true).
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            ProOrderItemsSnackbarHost(
                event = snackBarEvent,
                hostState = snackBarHostState,
                onRetryClick = { loadOrders(true) }
            )
        },
    ) { paddingValues ->
        OrdersList(
            modifier = Modifier.padding(paddingValues),
            state = lazyListState,
            orders = orders,
            filters = filters,
            onFilterSelected = onFilterSelected,
            onOrderClick = onOrderClick
        )

        // Nothing is shown when the Success state carries no error.
        additionalFetchingError?.let { error ->
            val message = error.toMessage()
            val actionLabel = error.toActionLabel()
            // The effect is keyed on the error value, so it runs once for each distinct error. The
            // same error arriving again while this block stays composed shows no second snackbar,
            // but a null state in between restarts it. REFRESH sets the event to None and has no
            // action label, so it shows a plain message. LOAD_MORE sets the event to Retry and
            // passes the retry label.
            LaunchedEffect(error) {
                snackBarEvent = when (error) {
                    ProOrdersComposeViewModel.AdditionalFetchingError.REFRESH -> ProOrderSnackbarEvent.None
                    ProOrdersComposeViewModel.AdditionalFetchingError.LOAD_MORE -> ProOrderSnackbarEvent.Retry
                }
                snackBarHostState.showSnackbar(message, actionLabel)
            }
        }
    }
}

@Composable
private fun OrdersList(
    state: LazyListState,
    orders: ImmutableList<OrderUIModel>,
    filters: ImmutableList<ProOrdersFilterUIData>,
    onFilterSelected: (OrderFilter) -> Unit,
    modifier: Modifier = Modifier,
    onOrderClick: (OrderUIModel) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Add filters as first item
        item {
            ProOrdersStatusFilters(
                filters = filters,
                onFilterSelected = onFilterSelected
            )
        }

        // Keys are order ids, so ids must be unique within the list or LazyColumn throws; the keys
        // also keep each row's state attached to its order when pages are appended. Each row
        // receives the whole list and its index rather than the single item.
        itemsIndexed(
            items = orders,
            key = { _, order -> order.id },
        ) { index, _ ->
            OrdersListItem(
                orders = orders,
                index = index,
                onOrderClick = onOrderClick
            )
        }
    }
}

@Composable
private fun EmptyState(
    status: Orders.Status,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the illustration as decorative for accessibility
        // services.
        Illustration(
            illustration = R.drawable.pro_orders_empty_illustration,
            contentDescription = null,
            modifier = Modifier.size(width = 276.dp, height = 200.dp)
        )
        VerticalSpacer(SpaceSize.large)
        Text(
            text = status.toEmptyStateTitle(),
            color = SparkTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )
    }
}

@Composable
private fun Orders.Status.toEmptyStateTitle() =
    when (this) {
        Orders.Status.IN_PROGRESS -> stringResource(R.string.pro_orders_empty_in_progress)
        Orders.Status.DONE -> stringResource(R.string.pro_orders_empty_finished)
    }

@Composable
private fun ProOrdersComposeViewModel.AdditionalFetchingError.toMessage(): String =
    when (this) {
        ProOrdersComposeViewModel.AdditionalFetchingError.REFRESH -> stringResource(R.string.pro_orders_error_full_page)
        ProOrdersComposeViewModel.AdditionalFetchingError.LOAD_MORE -> stringResource(R.string.pro_orders_error)
    }

@Composable
private fun ProOrdersComposeViewModel.AdditionalFetchingError.toActionLabel() =
    when (this) {
        ProOrdersComposeViewModel.AdditionalFetchingError.REFRESH -> null
        ProOrdersComposeViewModel.AdditionalFetchingError.LOAD_MORE -> stringResource(R.string.pro_orders_retry)
    }
