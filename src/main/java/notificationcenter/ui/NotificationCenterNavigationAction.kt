/*
 * Reads the current item from stateProvider each time it runs: SkipItem calls onSkip, IntentItem
 * starts an activity with an intent that intentProvider builds only at that point, and null does
 * nothing.
 */
package notificationcenter.ui

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import navigation.IntentItem
import app.notificationcenter.NotificationItem2
import navigation.SkipItem

public class NotificationCenterNavigationAction(
    private val stateProvider: () -> NotificationItem2?,
    private val onSkip: () -> Unit,
    private val context: Context,
    private val intentProvider: () -> Intent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (stateProvider()) {
            SkipItem -> onSkip()
            IntentItem -> context.startActivity(intentProvider())
            null -> Unit
        }
    }
}
