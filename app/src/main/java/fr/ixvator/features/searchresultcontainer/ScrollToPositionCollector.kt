package fr.ixvator.features.searchresultcontainer

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid back to the top on every emission; the Boolean value is ignored, so false also
 * scrolls.
 */
internal class ScrollToPositionCollector(private val lazyGridState: LazyGridState) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // Go back to the top of the list
        lazyGridState.scrollToItem(0)
    }
}
