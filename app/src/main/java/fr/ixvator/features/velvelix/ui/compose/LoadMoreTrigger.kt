package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * True when the last visible item is one of the last five items of the list.
 */
internal class LoadMoreTrigger(private val listState: LazyListState) : () -> Boolean {
    /**
     * Without index > 0, an empty list would count, since its index falls back to 0. Example: with
     * 20 items, last visible indices 16 to 19 trigger.
     */
    override fun invoke(): Boolean = listState.layoutInfo.let { info ->
        (info.visibleItemsInfo.lastOrNull()?.index ?: 0) > 0 &&
            (info.visibleItemsInfo.lastOrNull()?.index ?: 0) > info.totalItemsCount - 5
    }
}
