/*
 * Renders the notification center as a pull-to-refresh container whose content is picked from
 * NotificationCenterState in a fixed priority: failure, then loading, then empty or disabled, then
 * the list. The refresh spinner comes straight from the state, so it shows whenever the state is
 * Loading. The list draws a divider between notifications, adds a loading row while more items
 * load, and asks for the next page through OnBottomReached, which watches the same scroll state
 * the list uses.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.tokens.dim4
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import kotlinx.collections.immutable.ImmutableList

/**
 * UI tests look up the list and loading views by these tags, so renaming them breaks those
 * lookups.
 */
const val LIST_TEST_TAG = "NotificationCenterList"
const val LOADING_TEST_TAG = "NotificationCenterLoading"

@Composable
fun NotificationCenterScreen(
    state: NotificationCenterState,
    windowSize: WindowSizeClass,
    onLoadMore: () -> Unit,
    onNotificationClick: (NotificationItem) -> Unit,
    onOptin: () -> Unit,
    onRefresh: () -> Unit,
    onPullToRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // isRefreshing is recomputed from state on each recomposition, so the spinner shows for any
    // Loading state, whether a pull, onRefresh or anything else caused it.
    SwipeRefresh(
        state = rememberSwipeRefreshState(
            isRefreshing = state is NotificationCenterState.Loading
        ),
        onRefresh = onPullToRefresh,
        modifier = modifier,
        indicator = { state: SwipeRefreshState, refreshTriggerDistance: Dp ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = refreshTriggerDistance,
                scale = true
            )
        }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Failure and Loading are checked before isEmpty, so they win even when items is
            // empty; moving isEmpty first would hide the error and loading views.
            when {
                state is NotificationCenterState.Failure -> {
                    NotificationCenterError(
                        onRetry = onRefresh,
                        windowSize = windowSize
                    )
                }

                state is NotificationCenterState.Loading -> {
                    LoadingScreen(modifier = Modifier.testTag(LOADING_TEST_TAG))
                }

                state.isEmpty() -> {
                    NotificationCenterEmpty(
                        windowSize = windowSize,
                        onOptin = (state as? NotificationCenterState.Disabled)?.let {
                            onOptin
                        }
                    )
                }

                else -> {
                    // hasLoadMore takes isLoadingMore, so the trailing loading row shows only
                    // while a next page is being fetched.
                    NotificationList(
                        notifications = state.items,
                        hasLoadMore = state.isLoadingMore,
                        windowSize = windowSize,
                        onLoadMore = onLoadMore,
                        onNotificationClick = onNotificationClick
                    )
                }
            }
        }
    }
}

/**
 * Disabled counts as empty whatever its items hold, so a Disabled state with 3 items still shows
 * the empty opt-in view.
 */
fun NotificationCenterState.isEmpty(): Boolean = this is NotificationCenterState.Disabled || items.isEmpty()

@Composable
fun NotificationList(
    notifications: ImmutableList<NotificationItem>,
    hasLoadMore: Boolean,
    windowSize: WindowSizeClass,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    onNotificationClick: (NotificationItem) -> Unit
) {
    // This check repeats the screen's empty handling for direct callers and always shows the empty
    // view without an opt-in action.
    if (notifications.isEmpty()) {
        NotificationCenterEmpty(
            windowSize = windowSize,
            onOptin = null
        )
    } else {
        // OnBottomReached gets this same state object, so it sees the scroll position the
        // LazyColumn is really at.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .testTag(LIST_TEST_TAG),
            state = state,
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            itemsIndexed(items = notifications) { index, item ->
                NotificationCenterListItemPicture(
                    notification = item,
                    onClick = onNotificationClick
                )

                // No divider after the last notification
                if (index < notifications.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(top = 16.dp),
                        color = SparkTheme.colors.neutral.dim4
                    )
                }
            }

            // The loading row is added after the last notification, which has no divider, so it
            // sits directly below the list.
            if (hasLoadMore) {
                item {
                    NotificationCenterLoadingMore()
                }
            }
        }

        // Runs outside the LazyColumn but reads its list state, so onLoadMore follows scrolling
        // without any item composing it.
        OnBottomReached(
            listState = state,
            threshold = 0,
            onBottomReached = onLoadMore
        )
    }
}
