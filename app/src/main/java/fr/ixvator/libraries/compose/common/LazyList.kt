package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * Calls [onLoadMore] when the end of the list is reached.
 *
 * @param buffer the buffer how far from the end of the list you would like to load the next page.
 * @param triggerFirstLoad whether a load may also be triggered while the last visible item is the first one.
 * @param onLoadMore called each time the list gets within [buffer] items of its end.
 */
@Composable
fun LazyListState.OnBottomReached(
    triggerFirstLoad: Boolean = false,
    buffer: Int = 0,
    onLoadMore: () -> Unit
) {
    require(buffer >= 0) { "buffer cannot be negative, but was $buffer" }

    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    val shouldLoadMore = remember(this, buffer, triggerFirstLoad) {
        derivedStateOf {
            val totalItemsNumber = layoutInfo.totalItemsCount
            val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

            // An empty list yields index 0, so without triggerFirstLoad a list showing only its
            // first item never loads more.
            val isValidFirstItem = if (triggerFirstLoad) lastVisibleItemIndex >= 0 else lastVisibleItemIndex > 0
            // Fires once lastVisibleItemIndex reaches totalItemsCount - buffer - 1; e.g. 20 items
            // with buffer 3 triggers from index 16 onward.
            isValidFirstItem && lastVisibleItemIndex >= (totalItemsNumber - buffer - 1)
        }
    }

    LaunchedEffect(shouldLoadMore) {
        // snapshotFlow emits only when the derived value changes, so onLoadMore runs once per
        // false-to-true transition, not on every scroll frame.
        snapshotFlow { shouldLoadMore.value }
            .collect {
                if (it) currentOnLoadMore.value()
            }
    }
}

/** Returns `true` if lazy list is scrolled to the end. */
@Composable
fun LazyListState.isScrolledToBottom(): Boolean {
    return remember(this) {
        derivedStateOf {
            val lastItemOffset = layoutInfo.visibleItemsInfo.lastOrNull()?.offset ?: 0
            val lastItemHeight = layoutInfo.visibleItemsInfo.lastOrNull()?.size ?: 0
            val totalItemCount = layoutInfo.totalItemsCount
            val endOfListOffset = layoutInfo.viewportEndOffset

            (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) == totalItemCount - 1 &&
                    endOfListOffset - lastItemOffset >= lastItemHeight
        }
    }.value
}
