/*
 * Supplies the notification center screen as a composable lambda taking a modifier.
 */
package fr.ixvator.features.notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface NotificationCenterScreenNavigator {
    public fun newComposable(modifier: Modifier = Modifier): @Composable () -> Unit
}
