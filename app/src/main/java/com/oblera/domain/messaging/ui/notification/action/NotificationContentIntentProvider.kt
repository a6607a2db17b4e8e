/*
 * Builds the tap action for a message notification as a pending intent over a back stack: the
 * inbox screen first, then the conversation screen on top. The inbox intent comes from
 * MessagingActivityClassProvider, and the conversation intent comes from
 * NotificationIntentInjector.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

class NotificationContentIntentProvider(
    private val activityClassProvider: MessagingActivityClassProvider,
    private val notificationIntentInjector: NotificationIntentInjector,
    private val context: Context
) : ContentIntentProvider {

    override fun execute(message: NotificationMessage): PendingIntent? {
        val builder = TaskStackBuilder.create(context)
        // Intents are added in back-stack order, so leaving the conversation opened from the
        // notification returns to the inbox instead of closing the task.
        builder.addNextIntent(activityClassProvider.getInboxActivityIntent(context))
        builder.addNextIntent(createConversationActivityIntent(message))
        // Each message gets its own request code, so every content intent keeps its own
        // message's extras.
        return builder.getPendingIntent(
            message.hashCode(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createConversationActivityIntent(notification: NotificationMessage): Intent {
        return notificationIntentInjector.execute(notification)
    }
}
