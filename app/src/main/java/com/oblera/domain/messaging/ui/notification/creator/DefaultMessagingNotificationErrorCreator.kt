/*
 * Builds and posts an auto-cancelling error notification for a given message.
 * createNotificationError gets the system NotificationManager and does nothing if it is
 * unavailable. Otherwise it fills a NotificationCompat builder from the resource provider
 * (channel, error text, priority, optional color and icons), the time from TimeProvider and a
 * content intent from ContentIntentProvider. It then posts the notification under an id derived
 * from the message's conversation id.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

class DefaultMessagingNotificationErrorCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context,
    private val notificationErrorIdProvider: NotificationErrorIdProvider,
    private val colorProviderWrapper: ColorProviderWrapper,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider
) : MessagingNotificationErrorCreator {

    override fun createNotificationError(notification: NotificationMessage) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.let { notificationManager ->
            val builder = NotificationCompat.Builder(
                context,
                resourceProvider.getNotNullNotificationChannelId()
            )
                .setContentText(context.getString(resourceProvider.getNotificationErrorContent()))
                .setAutoCancel(true)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(timeProvider.time)
                .apply {
                    // Priority is assigned through the builder's property setter inside apply, so
                    // the call chain above can stay unbroken.
                    priority = resourceProvider.getNotificationPriority()
                }
            // A resource id of 0 means no color is configured, so the builder keeps its default;
            // otherwise the id is resolved to an actual color value through the wrapper.
            if (resourceProvider.getNotificationColor() != 0) {
                builder.setColor(
                    colorProviderWrapper.getColor(
                        context,
                        resourceProvider.getNotificationColor()
                    )
                )
            }
            // The large icon must be a Bitmap, so the drawable resource is decoded here, and only
            // when a non-zero id is given.
            if (resourceProvider.getNotificationLargeIcon() != 0) {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        resourceProvider.getNotificationLargeIcon()
                    )
                )
            }
            // A small icon is set only for a non-zero resource id.
            if (resourceProvider.getNotificationSmallIcon() != 0) {
                builder.setSmallIcon(
                    resourceProvider.getNotificationSmallIcon()
                )
            }

            // The intent is built per message, so tapping the notification can lead to that
            // message's context.
            builder.setContentIntent(contentIntentProvider.execute(notification))

            // If the provider returns the same id for a conversation, a later error for it
            // replaces the earlier notification instead of stacking.
            notificationManager.notify(
                notificationErrorIdProvider.execute(notification.conversationId),
                builder.build()
            )
        }
    }
}
