/*
 * Renders the e-wallet detail screen as one scrolling list under a top app bar. The list holds a
 * sticky wallet header, then a fixed block of banners, filters and the incoming amount, then the
 * operation history grouped by month. All data comes from UiState, and every user action goes back
 * out through the lambdas, including reaching the history loader. A nested scroll connection reads
 * the shared list state on each scroll to collapse the wallet header once the list leaves its top
 * and to expand it again at the top.
 */
package fr.ixvator.features.daltavel.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.ui.detail.dac7.composable.Dac7BannerSection
import fr.ixvator.features.daltavel.ui.detail.ewallet.composable.EWallet
import fr.ixvator.features.daltavel.ui.detail.incoming.composable.IncomingOperation
import fr.ixvator.features.daltavel.ui.detail.incoming.composable.medium
import fr.ixvator.features.daltavel.ui.detail.kyc.composable.KycBannerSection
import fr.ixvator.features.daltavel.ui.operations.composable.HistoryLoader
import fr.ixvator.features.daltavel.ui.operations.composable.OperationsByMonth
import fr.ixvator.features.daltavel.ui.operations.composable.OperationsFilters
import kotlinx.coroutines.launch

/**
 * The opt-in covers the experimental foundation APIs used below, stickyHeader and
 * LocalOverscrollConfiguration.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongMethod", "LongParameterList")
fun DaltaVelScreen(
    state: DaltaVelViewModel.UiState,
    onWithdrawClick: () -> Unit,
    onFilterClick: (OperationFilter) -> Unit,
    onVerifyIdentityClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    onDac7FormSuccess: () -> Unit,
    onBackClick: () -> Unit,
    onOperationsEndScrollReached: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(
                            id = R.string.account_ewallet_account_k_wallet
                        ).uppercase()
                    )
                },
                navigationIcon = {
                    UpNavigationIcon(
                        onClick = onBackClick
                    )
                },
            )
        },
    ) { paddingValues ->
        val coroutineScope = rememberCoroutineScope()
        // One list state is shared by the LazyColumn, the top-of-list check and the header's
        // collapse click, so all three see the same scroll position.
        val listState = rememberLazyListState()
        // derivedStateOf makes readers react only when the boolean flips, not on every scrolled
        // pixel. For example, index 0 with offset 0 gives true, while index 0 with offset 12 gives
        // false.
        val topScreenReached = remember {
            derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
        }
        // rememberSaveable keeps the header's expanded flag across recreation, and the header
        // starts expanded.
        var expanded by rememberSaveable { mutableStateOf(true) }
        // The connection is remembered so the same object stays attached across recompositions. It
        // reads the current topScreenReached value and writes through the expanded delegate each
        // time it is called.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // collapse the header once the list leaves the top, expand it back at the top
                    if (!topScreenReached.value) {
                        // Once the list has moved off its top, any further drag collapses the
                        // header, whatever the direction.
                        expanded = false
                    } else if (available.y >= 0) {
                        expanded = true
                    }
                    // Returning zero consumes nothing, so the list still receives the full scroll
                    // delta and the header state is only observed.
                    return Offset.Zero
                }
            }
        }

        // Disables overscroll rendering for the list.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The Scaffold's padding values keep the list content clear of the top app bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .nestedScroll(nestedScrollConnection),
                state = listState,
            ) {

                // Wallet
                stickyHeader {
                    // animateScrollToItem suspends, so the collapse click launches it in the
                    // remembered coroutine scope to animate back to index 0, the header itself.
                    EWallet(
                        eWalletState = state.walletState,
                        expanded = expanded,
                        onWithdrawEWalletBalanceClick = onWithdrawClick,
                        onCollapseClick = { coroutineScope.launch { listState.animateScrollToItem(0) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // This single item holds all the fixed content between the header and the history,
                // so that content scrolls as one block.
                item {

                    // KYC
                    AnimatedVisibility(
                        visible = state.kycState != null,
                        enter = fadeIn() + expandIn(expandFrom = Alignment.TopCenter),
                        exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.BottomCenter),
                    ) {
                        // The spacer sits inside the animated Column, so the 16 dp gap appears and
                        // disappears together with the KYC banner.
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            KycBannerSection(
                                kycState = state.kycState,
                                onVerifyIdentityClick = onVerifyIdentityClick,
                                onKnowMoreClick = onKnowMoreClick,
                                modifier = Modifier.padding(horizontal = Layout.bodyMargin),
                            )
                            // This gap exists only while kycState is non-null.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // DAC7
                    AnimatedVisibility(
                        visible = state.dac7State.showReminder || state.dac7State.success,
                        enter = fadeIn() + expandIn(expandFrom = Alignment.TopCenter),
                        exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.BottomCenter),
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The success flag both keeps this section visible and asks the banner
                            // to show its success message. onSuccessHide lets the caller react
                            // when that message goes away.
                            Dac7BannerSection(
                                dac7ReminderType = state.dac7State.dac7ReminderType,
                                showSuccessMessage = state.dac7State.success,
                                onSuccessHide = onDac7FormSuccess,
                                modifier = Modifier.padding(horizontal = Layout.bodyMargin),
                            )
                            // As with KYC, this gap animates with the DAC7 banner and exists only
                            // while the banner is visible.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // Operations
                    if (state.historyState != null) {
                        // The title depends on historyState, while the filters and the incoming
                        // amount below are shown even when historyState is null.
                        Text(
                            text = stringResource(R.string.account_ewallet_operations_title),
                            modifier = Modifier.padding(horizontal = Layout.bodyMargin),
                            style = SparkTheme.typography.headline1.medium()
                        )
                    }
                    OperationsFilters(
                        filtersStates = state.filtersStates,
                        onFilterClick = onFilterClick,
                        contentPadding = PaddingValues(
                            horizontal = Layout.bodyMargin,
                            vertical = 8.dp
                        ),
                    )
                    // This gap separates the filter row from the incoming amount.
                    Spacer(modifier = Modifier.height(8.dp))

                    // Incoming
                    IncomingOperation(
                        price = state.incomingState.incoming,
                        modifier = Modifier.padding(horizontal = Layout.bodyMargin)
                    )
                }

                // With a null historyState, the list ends after the fixed block and nothing is
                // added for history.
                if (state.historyState != null) {
                    when (state.historyState) {
                        is DaltaVelViewModel.HistoryState.Operations -> {

                            // OperationsByMonth is called directly in the list scope, not inside
                            // item, so each month contributes its own list entries in the order
                            // the grouping is iterated.
                            state.historyState.operationsByMonths.forEach { (monthYear, ops) ->
                                OperationsByMonth(
                                    monthYear = monthYear,
                                    operations = ops,
                                )
                            }

                            // The loader item is added only while isLoading is true, so an end of
                            // history with isLoading false simply stops paging.
                            if (state.historyState.isLoading) {
                                item {
                                    // A Unit key means the effect runs once each time this item
                                    // enters composition. The lazy list composes it only when it
                                    // nears the viewport, which makes reaching the end of the list
                                    // request the next page. If the item stays composed while
                                    // isLoading remains true, no further request is made until it
                                    // leaves and re-enters composition.
                                    LaunchedEffect(
                                        key1 = Unit,
                                        block = { onOperationsEndScrollReached() }
                                    )
                                    // The loader is drawn in the same item that triggers the load,
                                    // so it is visible while the request is in flight.
                                    HistoryLoader(
                                        modifier = Modifier.padding(
                                            horizontal = Layout.bodyMargin,
                                            vertical = 16.dp
                                        )
                                    )
                                }
                            }
                        }

                        // An empty history replaces the month groups with a single NoHistory
                        // placeholder item.
                        DaltaVelViewModel.HistoryState.Empty -> {
                            item {
                                NoHistory()
                            }
                        }
                    }
                }
            }
        }
    }
}
