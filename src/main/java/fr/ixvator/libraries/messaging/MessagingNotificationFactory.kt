/*
 * Plugs messaging into the notification manager's factory contract: each getNotification call
 * builds a new MessagingNotificationHandler around the injected processor, which does the real
 * work when a push is shown. Clicking or deleting the notification triggers nothing here.
 */
package fr.ixvator.libraries.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.ixvator.notification.entities.LbcNotification
import fr.ixvator.notification.listeners.LbcNotificationListener
import fr.ixvator.notification.managers.LbcNotificationManager
import javax.inject.Inject

/**
 * Notification factory that hands messaging push data over to the [MessagingNotificationProcessor].
 */
class MessagingNotificationFactory @Inject internal constructor(
    private val notificationProcessor: MessagingNotificationProcessor
): LbcNotificationManager.NotificationFactory {
    /**
     * currentUserId is ignored; every user gets the same kind of handler.
     */
    override fun getNotification(currentUserId: String?): LbcNotification =
        MessagingNotificationHandler(notificationProcessor)

    override fun createNotificationListener(bundle: Bundle): LbcNotificationListener {
        return object : LbcNotificationListener {
            override fun onNotificationClicked(context: Context): Intent? {
                // Null means no Intent is handed back to the manager for a click.
                return null
            }

            override fun onNotificationDeleted(context: Context) = Unit

        }
    }

    companion object {
        const val MESSAGING_TOPIC_KEY = "push_type"
        const val MESSAGING_TOPIC_VALUE = "communication_center"
    }
}
