package fr.ixvator.libraries.messagingnotification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dismissal.NotificationDismisser
import intents.IntentExtras
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class is called once a notification is dismissed by the user.
 */
@AndroidEntryPoint
class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    /**
     * Cleaner for the notification related content
     */
    @Inject
    lateinit var notificationDismisser: NotificationDismisser

    /**
     * [CoroutineScope] on which the cleanup runs
     */
    @Inject
    lateinit var ioScope: CoroutineScope

    /**
     * Triggered once the user dismisses a notification.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action.isNullOrEmpty()
            || action.contains(DISMISS_ACTION).not()) return

        // The extra is read as a raw ArrayList, so element types are not checked here.
        val notifications = IntentExtras.getParcelableExtra(intent, KEY_NOTIFICATION, ArrayList::class.java)
            ?: return

        // An empty list returns before goAsync, so no pending result is opened and left to finish.
        if (notifications.isEmpty()) return

        // Keeps the broadcast alive until the cleanup has completed
        val pendingResult = goAsync()
        // finish is called on completion whether the cleanup succeeded, failed or was cancelled,
        // so the broadcast is always released.
        ioScope.launch {
            notificationDismisser.clean(context, notifications)
        }.invokeOnCompletion {
            pendingResult.finish()
        }
    }

    companion object {

        private const val KEY_NOTIFICATION = "NotificationDismissedBroadcastReceiver:key_notification"
        private val DISMISS_ACTION = "NotificationDismissedBroadcastReceiver:dismiss_action"

    }
}
