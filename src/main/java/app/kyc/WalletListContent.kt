/*
 * Builds the scrolling wallet screen as one LazyColumn: a summary item, a filters header, then
 * history rows chosen by historyState. The summary receives the coroutine scope, list state and
 * balance animation flag. Filter, export and load-more clicks are passed straight through as
 * callbacks.
 */
package app.kyc

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ewallet.ui.historyMonthSection
import app.filters.WalletFiltersHeader
import app.history.LoadMoreHistoryButton
import app.summary.WalletSummary
import kotlinx.coroutines.CoroutineScope

@Composable
private fun WalletHistory(
    uiState: UiState,
    onWithdrawClick: () -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    isBalanceAnimated: MutableState<Boolean>,
    onFilterClick: (Int) -> Unit,
    onPaypalClick: () -> Unit,
    onIbanClick: () -> Unit,
    onExportClick: () -> Unit,
    onResetFiltersClick: () -> Unit,
    onLoadMoreClick: () -> Unit
) {
    LazyColumn {
        item {
            WalletSummary(uiState, onWithdrawClick, coroutineScope, listState, isBalanceAnimated)
        }
        item {
            WalletFiltersHeader(uiState, onFilterClick, onPaypalClick, onIbanClick, onExportClick, onResetFiltersClick)
        }
        val historyState = uiState.historyState
        // A null historyState renders nothing below the filters header, so only the summary and
        // header appear.
        if (historyState != null) {
            when (historyState) {
                is HistoryLoaded -> {
                    // One header, list of operations and separator per month
                    for ((monthYear, operations) in historyState.operationsByMonth) {
                        historyMonthSection(monthYear = monthYear, operations = operations)
                    }
                    // The load-more button is added after the last month only when more pages
                    // exist; when hasMore is false the list simply ends.
                    if (historyState.hasMore) {
                        item { LoadMoreHistoryButton(onClick = onLoadMoreClick) }
                    }
                }
                HistoryEmpty -> item { EmptyHistory() }
            }
        }
    }
}
