/*
 * Clears what is shown for one conversation: it cancels the system notification, drops that
 * conversation's entry from the injected CacheNotificationDataSource, then cancels the error
 * notification. Each cancellation looks up NotificationManager and returns quietly when it is
 * unavailable, so the cache removal still runs.
 */
package fr.ixvator.libraries.messagingnotification.usecases

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import fr.ixvator.libraries.messagingnotification.CacheNotificationDataSource
import javax.inject.Inject

class CancelNotificationUseCase @Inject constructor(
    private val notificationDataSource: CacheNotificationDataSource
) {
    operator fun invoke(conversationId: String, context: Context) {
        removeNotification(conversationId, context)
        notificationDataSource.remove(conversationId)
        removeErrorNotification(conversationId, context)
    }

    private fun removeNotification(conversationId: String, context: Context) {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        // The notification id is conversationId.hashCode(), so this cancels only a notification
        // posted under that same derived id.
        notificationManager.cancel(conversationId.hashCode())
    }

    private fun removeErrorNotification(conversationId: String, context: Context) {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        notificationManager.cancel(conversationId.hashCode())
    }
}
