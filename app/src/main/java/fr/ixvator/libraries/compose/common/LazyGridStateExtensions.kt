/*
 * Tells the scroll direction of a lazy grid by comparing its first visible item index and offset
 * with the values seen at the previous evaluation, so a resting grid reads as scrolling up.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/**
 * Whether the grid is moving towards its start, compared with the last observed scroll position.
 */
@Composable
public fun LazyGridState.isScrollingUp(): Boolean {
    val previousIndex = remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    val previousScrollOffset = remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // The item index decides first: previous 5, now 3 gives true.
            if (previousIndex.intValue != firstVisibleItemIndex) {
                previousIndex.intValue > firstVisibleItemIndex
            } else {
                // Within the same item, equal offsets also give true.
                previousScrollOffset.intValue >= firstVisibleItemScrollOffset
            }.also {
                // Storing the current position here makes the next evaluation compare against this
                // one.
                previousIndex.intValue = firstVisibleItemIndex
                previousScrollOffset.intValue = firstVisibleItemScrollOffset
            }
        }
    }.value
}
