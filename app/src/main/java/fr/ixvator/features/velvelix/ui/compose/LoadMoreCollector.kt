/*
 * Terminal collector of observeLoadMore; it ignores the emitted value and relies on upstream
 * filtering to pass only true.
 */
package fr.ixvator.features.velvelix.ui.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [onLoadMoreItems] for every collected value.
 */
internal class LoadMoreCollector(
    private val onLoadMoreItems: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onLoadMoreItems()
    }
}
