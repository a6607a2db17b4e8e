/*
 * Shows a transactions screen where a tab row and a horizontal pager switch between purchases and
 * sales lists. TransactionsScreen builds the scaffold and creates one PagerState, which it hands
 * to both TransactionsTabRow and TransactionsPager. A tab tap scrolls the pager, and a swipe
 * changes currentPage, which the tab row reads to mark its selected tab. Each page passes its own
 * TransactionType to the shared loadTransactions callback, so one callback serves both lists.
 */
package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import com.fenlelia.spark.components.text.Text
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.pelrotix.ui.listing.model.TransactionType
import kotlinx.coroutines.launch

/**
 * defaultListTab is used only as the pager's initial page. For example, 1 opens on the second tab.
 * Later changes to it do not move the pager, because the state is remembered.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionsScreen(
    defaultListTab: Int,
    purchasesState: TransactionListingState,
    salesState: TransactionListingState,
    loadTransactions: (isRefresh: Boolean, transactionType: TransactionType) -> Unit,
    onTransactionClick: (TransactionItemUi) -> Unit,
    onUpClick: () -> Unit,
    kycBlock: @Composable () -> Unit,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = { TransactionsTopBar(onUpClick = onUpClick) },
    ) { paddingValues ->

        Column(
            modifier = modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The page count comes from the TransactionType entries, so tabs and pages stay in
            // step with the enum.
            val pagerState = rememberPagerState(
                initialPage = defaultListTab,
                pageCount = { TransactionType.entries.size }
            )

            // kycBlock is drawn above the tabs and outside the pager, so it stays in place while
            // the user swipes.
            kycBlock()

            TransactionsTabRow(
                pagerState = pagerState,
                modifier = Modifier.padding(top = 8.dp)
            )
            TransactionsPager(
                pagerState = pagerState,
                purchasesState = purchasesState,
                salesState = salesState,
                loadTransactions = loadTransactions,
                onTransactionClick = onTransactionClick,
                onNavigateToAdDeposit = onNavigateToAdDeposit,
                onOpenAdDepositInfo = onOpenAdDepositInfo,
            )
        }
    }
}

/**
 * Title bar whose only control is the up arrow, which calls onUpClick. The actions slot is left
 * empty.
 */
@Composable
fun TransactionsTopBar(
    onUpClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.p2p_transaction_list_title)) },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClick)
        },
        actions = {},
    )
}

/**
 * Tab order and labels follow TransactionType.entries order. TransactionsPager also uses that
 * order, so index N here matches page N there.
 */
@ExperimentalFoundationApi
@Composable
fun TransactionsTabRow(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    TabGroup(
        currentIndex = pagerState.currentPage,
        intent = TabIntent.Basic,
        modifier = modifier,
    ) {
        // animateScrollToPage suspends, so tab clicks need a coroutine. This scope is tied to the
        // composition and is cancelled when the tab group leaves it.
        val coroutineScope = rememberCoroutineScope()

        TransactionType.entries.forEachIndexed { index, transactionType ->
            val stringResId = when (transactionType) {
                TransactionType.Purchase -> R.string.p2p_transaction_purchases
                TransactionType.Sale -> R.string.p2p_transaction_sales
            }

            // A tab is marked selected when currentPage equals its index. It therefore also
            // follows swipes, not just taps.
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = stringResource(id = stringResId),
            )
        }
    }
}

/**
 * Page 0 always shows purchasesState and page 1 shows salesState. For these lists to match the tab
 * labels and the load calls, the first TransactionType entry must be Purchase and the second Sale.
 */
@Composable
fun TransactionsPager(
    pagerState: PagerState,
    purchasesState: TransactionListingState,
    salesState: TransactionListingState,
    loadTransactions: (isRefresh: Boolean, transactionType: TransactionType) -> Unit,
    onTransactionClick: (TransactionItemUi) -> Unit,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
) {
    HorizontalPager(
        modifier = Modifier.fillMaxSize(),
        state = pagerState
    ) { page ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Any page other than 0 or 1 renders an empty centred Box.
            when (page) {
                0 -> {
                    // Only the refresh flag comes from TransactionItems. The wrapper adds the
                    // page's type, so page 0 calls loadTransactions(flag, entries[0]).
                    TransactionItems(
                        state = purchasesState,
                        loadTransactions = {
                            loadTransactions(it, TransactionType.entries[page])
                        },
                        onTransactionClick = onTransactionClick,
                        loaderColor = SparkTheme.colors.mainVariant,
                        onNavigateToAdDeposit = onNavigateToAdDeposit,
                        onOpenAdDepositInfo = onOpenAdDepositInfo,
                    )
                }

                1 -> {
                    TransactionItems(
                        state = salesState,
                        loadTransactions = {
                            loadTransactions(it, TransactionType.entries[page])
                        },
                        onTransactionClick = onTransactionClick,
                        loaderColor = SparkTheme.colors.mainVariant,
                        onNavigateToAdDeposit = onNavigateToAdDeposit,
                        onOpenAdDepositInfo = onOpenAdDepositInfo,
                    )
                }
            }
        }
    }
}
