/*
 * Calls onLoadMoreItems each time the loadMore state turns true while canLoadMore holds,
 * suspending for as long as collection runs.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeLoadMore(
    loadMore: State<Boolean>,
    canLoadMore: Boolean,
    onLoadMoreItems: () -> Unit,
) {
    // Deduplicating before filtering means a value that stays true calls once; only a
    // false-to-true change calls again.
    FilterTrueFlow(
        snapshotFlow(LoadMoreEnabled(loadMore, canLoadMore))
            .distinctUntilChanged(),
    ).collect(LoadMoreCollector(onLoadMoreItems))
}
