/*
 * Clears a conversation's notification state in two places. It drops the conversation's cached
 * notifications from the shared CacheNotificationDataSource, so the next MessagingStyle starts
 * from an empty history. It then cancels the posted system notification whose id is the
 * conversation id's hash code, which is the id MessagingNotificationCreator passes to notify.
 */
package fr.ixvator.libraries.messagingnotification

import android.app.NotificationManager
import android.content.Context

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.domains.messaging.NotificationRemover

import javax.inject.Inject

internal class MessagingNotificationRemover @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationDataSource: CacheNotificationDataSource
) : NotificationRemover {

    /**
     * The cache entry goes first, so a notification built after this call cannot pick up the old
     * messages for this conversation.
     */
    override fun remove(conversationId: String) {
        notificationDataSource.remove(conversationId)
        removeNotification(conversationId, context)
        removeErrorNotification(conversationId, context)
    }

    private fun removeNotification(conversationId: String, context: Context) {
        // The service lookup may return null, and then nothing is cancelled.
        ContextCompat.getSystemService(context, NotificationManager::class.java)?.cancel(
            conversationId.hashCode()
        )
    }

    private fun removeErrorNotification(conversationId: String, context: Context) {
        ContextCompat.getSystemService(context, NotificationManager::class.java)?.cancel(
            conversationId.hashCode()
        )
    }
}
