/*
 * Lays out the transaction listing inside a content slot that supplies padding values, stacking
 * the top bar, the tabs and the listing in a column. A single pager state, starting at tabId, is
 * shared by the tabs and the listing, so both stay on the same page. Both listing states and every
 * callback go unchanged to TransactionListingContent.
 */
package app.transactions.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState

internal class TransactionListingContent2(
    private val tabId: Int,
    private val topBar: @Composable () -> Unit,
    private val listingState: TransactionListingState,
    private val pendingState: TransactionListingState,
    private val onEvent: (Any?, Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            // The pager has a fixed count of two pages, so tabId should be 0 or 1. The state is
            // remembered, so initialPage applies only when the state is first created.
            val pagerState = rememberPagerState(initialPage = tabId) { 2 }
            topBar()
            // The tabs sit 8dp below the top bar.
            TransactionTabs(
                pagerState,
                Modifier.padding(top = 8.dp)
            )
            TransactionListingContent(
                pagerState = pagerState,
                listingState = listingState,
                pendingState = pendingState,
                onEvent = onEvent,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
                onBack = onBack
            )
        }
    }
}
