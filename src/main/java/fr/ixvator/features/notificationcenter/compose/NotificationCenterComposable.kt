/*
 * Connects a NotificationCenterViewModel, supplied by Hilt by default, to
 * NotificationCenterScreen: it observes the view model's state LiveData and forwards each screen
 * callback (click, opt-in, refresh, pull-to-refresh and load-more) to the matching view model
 * method.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel

@Composable
fun NotificationCenterComposable(
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    viewModel: NotificationCenterViewModel = hiltViewModel()
) {
    // Recomposes on every emission, and the value stays null until the LiveData holds one.
    val notificationCenterState by viewModel.notificationCenterState.observeAsState()

    // While the state is null, nothing is drawn.
    notificationCenterState?.also {
        NotificationCenterScreen(
            state = it,
            windowSize = windowSize,
            onLoadMore = {
                viewModel.hasMoreNotifications().apply {
                    // Loading more is skipped once the view model reports no further
                    // notifications, so repeated end-of-list triggers do nothing.
                    if (this) {
                        viewModel.loadMore()
                    }
                }
            },
            onNotificationClick = { item ->
                viewModel.onNotificationClick(item)
            },
            onOptin = viewModel::onOptinClick,
            onRefresh = viewModel::refreshNotifications,
            onPullToRefresh = viewModel::pullToRefresh,
            modifier = modifier.fillMaxSize(),
        )
    }
}
