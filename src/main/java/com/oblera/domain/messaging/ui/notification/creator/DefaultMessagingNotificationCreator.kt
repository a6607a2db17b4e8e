/*
 * Builds and posts a grouped messaging notification for a conversation. createAndShowNotification
 * gets the NotificationManager, calls createNotification and posts the result under an id derived
 * from the conversation id. createNotification first lets the action injector add actions, then
 * sets the title, grouping and priority. It also makes sure the channel exists and applies the
 * optional color and icons. When NotificationDataSource holds messages for the conversation, it
 * adds a MessagingStyle and a dismiss intent. The protected open hooks let subclasses change the
 * style, the message text and the dismiss intent.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationDismissedBroadcastReceiver
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

open class DefaultMessagingNotificationCreator(
    private val context: Context,
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationMessageFormatter: NotificationMessageFormatter,
    private val userNameProvider: UserNameProvider?,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val notificationActionInjector: NotificationActionInjector,
    private val colorProviderWrapper: ColorProviderWrapper,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider
) : MessagingNotificationCreator {

    override fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        return if (notificationManager != null) {
            val notification = createNotification(notificationMessage)
            // The id comes from notificationIdProvider for the conversation, so a later message
            // replaces the earlier notification whenever the provider returns the same id.
            notificationManager.notify(extraNotificationId(notificationMessage), notification.build())
            true
        } else false
    }

    override fun createNotification(notification: NotificationMessage): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, resourceProvider.notNullNotificationChannelId)

        val conversationId = notification.conversationId

        // When the sender name is null or empty, the title falls back to a string resource: the
        // failed-message text for failed messages, otherwise the default title.
        val title = if (!notification.fromUserName.isNullOrEmpty()) {
            notification.fromUserName
        } else {
            val failedMessage = if (notification.isFailedMessage) {
                resourceProvider.notificationFailedMessage
            } else {
                resourceProvider.notificationDefaultTitle
            }
            context.getString(failedMessage)
        }

        // Messages with a null or empty conversation id all share the fixed NOTIFICATION_GROUP;
        // all others are grouped by conversation.
        val groupId = conversationId?.takeIf(String::isNotEmpty) ?: NOTIFICATION_GROUP

        // The chained setters act on the builder the injector returns. Both injectors shown return
        // the builder passed in, so these calls configure notificationBuilder. Every notification
        // is marked as its group's summary.
        notificationActionInjector.execute(notificationBuilder, notification, notification.hasReplyAction)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen((timeProvider.getTime()))
            .setContentTitle(title)
            .setTicker(title)
            .setOnlyAlertOnce(true)
            .setGroup(groupId)
            .setPriority(resourceProvider.notificationPriority)
            .setGroupSummary(true)

        // This runs on every build so the channel named in the builder exists before posting on
        // Android O and later. The channel creator shown skips channels that are already
        // registered.
        notificationChannelCreator.execute()

        // A resource id of 0 means not configured, so the color and each icon are applied only
        // when set.
        if (resourceProvider.notificationColor != 0) notificationBuilder.setColor(colorProviderWrapper.getColor(context, resourceProvider.notificationColor))
        if (resourceProvider.notificationLargeIcon != 0) notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, resourceProvider.notificationLargeIcon))
        if (resourceProvider.notificationSmallIcon != 0) notificationBuilder.setSmallIcon(resourceProvider.notificationSmallIcon)

        // The style and delete intent are set only when the data source has an entry for this
        // conversation; the content intent is always set.
        notificationDataSource[conversationId]?.let { notifications ->

            createNotificationStyle(notifications)?.let {
                notificationBuilder.setStyle(it)
            }

            val deleteIntent = createDismissPendingIntent(notifications)

            notificationBuilder.setDeleteIntent(deleteIntent)
        }

        notificationBuilder.setCategory(Intent.CATEGORY_APP_MESSAGING)

        notificationBuilder.setContentIntent(contentIntentProvider.execute(notification))

        return notificationBuilder
    }

    /**
     * An empty collection returns null, so no style is set. Every message is stamped with the
     * current time rather than its own, and the conversation title is overwritten on each pass, so
     * the last message's adSubject wins.
     */
    protected open fun createNotificationStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? =
        when {
            notifications.isNotEmpty() -> {
                val messageStyle = NotificationCompat.MessagingStyle(extractUserName())
                notifications.forEach { notification ->
                    messageStyle.addMessage(
                        getMessageContent(notification),
                        timeProvider.getTime(),
                        notificationMessageFormatter.extractUsernameForNotification(notification)
                    )
                    messageStyle.conversationTitle = notification.adSubject
                }
                messageStyle
            }
            else -> null
        }

    protected open fun getMessageContent(notification: NotificationMessage): String =
        notificationMessageFormatter.execute(notification)

    /**
     * A null list is sent as an empty one. The request code is 31 * 5001 = 155031 plus the first
     * message's conversation id hash. With a null or empty list, or a null id, the hash is 0 and
     * the code is 155031.
     */
    protected open fun createDismissPendingIntent(notificationList: Collection<NotificationMessage>?): PendingIntent {
        val dismissIntent = NotificationDismissedBroadcastReceiver.newIntent(
            context,
            notificationList ?: listOf(),
            timeProvider.getTime().toString()
        )
        // The request code is derived from the conversation id, so FLAG_UPDATE_CURRENT only
        // replaces that conversation's earlier message list.
        val requestCode = 31 * NOTIFICATION_DISMISSED_REQUEST_CODE + notificationList?.firstOrNull()?.conversationId.hashCode()
        return PendingIntent.getBroadcast(context, requestCode, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun extraNotificationId(notification: NotificationMessage): Int =
        notificationIdProvider.execute(notification.conversationId)

    /**
     * Returns an empty string when there is no provider or the provider yields null.
     */
    private fun extractUserName(): String = userNameProvider?.provideUserName() ?: ""

    companion object {
        private const val NOTIFICATION_DISMISSED_REQUEST_CODE = 5001
        private const val NOTIFICATION_GROUP = "messaging_notification_group"
    }
}
