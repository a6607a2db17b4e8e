/*
 * Wraps content in an Accompanist SwipeRefresh driven by the caller's isRefreshing flag. A pull
 * calls refresh, and the caller must set isRefreshing back to false to hide the spinner.
 */
package fr.ixvator.features.bookmarks.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
internal fun PullToRefreshContainer(
    isRefreshing: Boolean,
    refresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val state = rememberSwipeRefreshState(isRefreshing = isRefreshing)
    SwipeRefresh(
        state = state,
        onRefresh = refresh,
        modifier = modifier,
        indicator = { indicatorState, trigger ->
            SwipeRefreshIndicator(state = indicatorState, refreshTriggerDistance = trigger)
        },
        content = content,
    )
}
