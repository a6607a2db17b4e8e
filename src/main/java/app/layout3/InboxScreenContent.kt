/*
 * Builds the inbox activity's Compose content. It gets the device list and view model inside
 * `AppTheme` and hands them to `inboxScreen`, along with the activity's navigators and two back
 * actions. `onBackClick` finishes the activity directly. `onNavigateUp` goes through
 * `onBackPressedDispatcher`, so any registered back callbacks run first.
 */
package app.layout3

import androidx.compose.runtime.Composable
import app.inbox.screen.inboxScreen
import app.numberplate.obtainViewModel
import app.ui.compose15.rememberDeviceList
import app.ui.theme.AppTheme
import fr.ixvator.features.messaginginbox.InboxActivity

/**
 * Content of [InboxActivity]: the inbox screen inside [AppTheme].
 */
class InboxScreenContent(
    private val activity: InboxActivity,
) {

    @Composable
    operator fun invoke() {
        AppTheme {
            val deviceList = rememberDeviceList(activity)
            val viewModel: InboxViewModel = obtainViewModel()

            inboxScreen(
                viewModel = viewModel,
                inboxNavigation = activity.inboxNavigation,
                deviceList = deviceList,
                messagingConversationNavigator = activity.messagingConversationNavigator,
                onBackClick = activity::finish,
                notificationCenterNavigator = activity.notificationCenterNavigator,
                onNavigateUp = { activity.onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}
