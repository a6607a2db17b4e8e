/*
 * Cancels dismissed messaging notifications and records a dismissal event for each one. The
 * companion's newIntent packs the distinct non-blank conversation ids of the given messages into
 * an intent aimed at this receiver. onReceive reads those ids back and, for each, runs the
 * cancel-notification action and the tracker manager obtained from the MessagingUI object locator.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotNull

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // The action is matched with contains because newIntent appends an action id after this
        // prefix, which gives each dismiss action its own action string.
        if (action != null && action.isNotEmpty() && action.contains("com.oblera.domain.messaging.getUi.utils.DismissAction", ignoreCase = false) && isNotNull(context)) {
            val notificationsKey = extractNotificationsId(intent)
            // A missing or empty id list, which is what newIntent produces for an empty
            // collection, stops here with nothing cancelled or tracked.
            if (notificationsKey != null && notificationsKey.isNotEmpty()) {
                val objectLocator = MessagingUI.objectLocator
                val notification = objectLocator.provideCancelNotification(context)
                val manager = objectLocator.provideTrackerManager()
                for (key in notificationsKey) {
                    notification.execute(key, context)
                    manager.trackEvent(NotificationDismissedEvent(key))
                }
            }
        }
    }

    private fun extractNotificationsId(intent: Intent): List<String>? {
        return intent.getStringArrayListExtra("com.oblera.domain.messaging.getUi.utils.key_notification")
    }

    companion object {

        fun newIntent(context: Context, notifications: Collection<NotificationMessage>, actionId: String): Intent {
            val intent = Intent(context, NotificationDismissedBroadcastReceiver::class.java)
            intent.action = "com.oblera.domain.messaging.getUi.utils.DismissAction" + actionId
            if (notifications.isNotEmpty()) {
                // For example, conversation ids c1, null, c1 and a blank one reduce to the single
                // key c1.
                val notificationsKey = notifications.map { notification -> notification.conversationId }
                        .filter { !it.isNullOrBlank() }
                        .distinct()
                intent.putStringArrayListExtra("com.oblera.domain.messaging.getUi.utils.key_notification", ArrayList(notificationsKey))
            }
            return intent
        }
    }
}
