/*
 * Builds and posts a high-priority notification telling the user that a direct reply failed for a
 * given message. The content text comes from a string resource and the accent color from
 * ColorProviderWrapper. The timestamp comes from TimeProvider and the tap action from
 * ContentIntentProvider. The id passed to notify is computed by NotificationErrorIdProvider from
 * the message's conversation id alone. Nothing is posted when the notification service cannot be
 * obtained.
 */
package fr.ixvator.domain.messaging.ui.notification.creator

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider
import fr.ixvator.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import fr.ixvator.domain.messaging.ui.notification.MessagingNotificationErrorCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import fr.ixvator.features.messaging.R

internal class DefaultMessagingNotificationErrorCreator(
    private val context: Context,
    private val notificationErrorIdProvider: NotificationErrorIdProvider,
    private val colorProviderWrapper: ColorProviderWrapper,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider
) : MessagingNotificationErrorCreator {

    override fun createNotificationError(
        notification: NotificationMessage
    ) {
        // If the system returns no notification service, the nullable cast yields null and the
        // method silently does nothing.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            // On Android 8 and later, a notification posted to a channel id that does not exist is
            // not shown.
            val channelTree = context.getString(R.string.messaging_notification_channel_id)
            val mBuilder = NotificationCompat.Builder(context, channelTree)
            mBuilder.setContentText(context.getString(R.string.mc_direct_reply_error))
                .setAutoCancel(true)
            // DEFAULT_ALL requests the default sound, vibration and lights. The priority affects
            // heads-up display only before Android 8, where channels do not yet decide it.
            mBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(timeProvider.getTime())
                .setPriority(Notification.PRIORITY_HIGH)
            // The orange design color tints the small icon and header area in the notification
            // shade.
            val noticeColor = colorProviderWrapper.getColor(context, fr.ixvator.design.R.color.design_background_orange)
            mBuilder.setColor(noticeColor)
            // The large icon bitmap is decoded from resources anew on every call.
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.messaging_chat_bubble))
            mBuilder.setSmallIcon(fr.ixvator.notification.R.drawable.notification_ic_notif_logo)
            // Tapping fires the PendingIntent built from the whole message, and auto-cancel then
            // dismisses the notification.
            mBuilder.setContentIntent(
                contentIntentProvider.execute(
                    notification
                )
            )
            // Posting with an id that is already shown replaces that notification, so errors that
            // map to the same id do not stack.
            notificationManager.notify(
                notificationErrorIdProvider.execute(notification.conversationId),
                mBuilder.build()
            )
        }
    }
}
