/*
 * Assembles the notification center screen from a Scaffold: TopBar passes back onUpClicked,
 * ZalvaVoBottomBar receives zalvaVoNavigator, and NotificationCenterContent gets the caller and
 * the preferences navigator.
 */
package notificationcenter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.zalvavo.ZalvaVoNavigator
import fr.ixvator.features.notificationcenter.NotificationCenterCaller
import placeholder2.UiPlaceholder

@Composable
public fun NotificationCenterScreen(
    notificationPreferencesNavigator: UiPlaceholder,
    zalvaVoNavigator: ZalvaVoNavigator,
    notificationCenterCaller: NotificationCenterCaller,
    modifier: Modifier = Modifier,
    onUpClicked: () -> Unit
) {
    // systemBarsPadding on the Scaffold keeps the whole screen clear of the system bars, and the
    // innerPadding handed to the content keeps it clear of the top and bottom bars as well.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            TopBar(
                onUpClicked = onUpClicked
            )
        },
        bottomBar = {
            ZalvaVoBottomBar(
                zalvaVoNavigator = zalvaVoNavigator
            )
        },
        content = { innerPadding ->
            NotificationCenterContent(
                notificationCenterCaller = notificationCenterCaller,
                notificationPreferencesNavigator = notificationPreferencesNavigator,
                modifier = Modifier.padding(innerPadding)
            )
        }
    )
}
