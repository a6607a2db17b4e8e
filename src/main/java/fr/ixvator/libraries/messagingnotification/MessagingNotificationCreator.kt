/*
 * Builds and posts message notifications, but only while the app's process is not in the
 * foreground. Each incoming notification is stored in CacheNotificationDataSource before the
 * builder runs, so the MessagingStyle lists every cached message of that conversation, including
 * the new one. The notification id and both PendingIntent request codes derive from
 * conversationId.hashCode(). A new message therefore replaces the conversation's visible
 * notification and refreshes its reply and dismiss intents. Channels are created on demand on
 * Android O and later. A separate method builds the silent notification for message sending.
 */
package fr.ixvator.libraries.messagingnotification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver
import fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver
import fr.ixvator.libraries.messagingnotification.utils.NotificationContentIntentProvider
import fr.ixvator.libraries.messagingnotification.utils.NotificationMessageFormatter

import javax.inject.Inject
import javax.inject.Named

internal class MessagingNotificationCreator @Inject constructor(
    @ApplicationContext private val context: Context,
    @param:Named("MESSAGING_USERNAME_SELF_STRING") private val userNameString: String,
    private val notificationMessageFormatter: NotificationMessageFormatter,
    private val provideNotificationContentIntent: NotificationContentIntentProvider,
    private val notificationDataSource: CacheNotificationDataSource
) : NotificationCreator {

    /**
     * Read afresh on each access, so every use gets the time at build, not the message's arrival
     * time.
     */
    private val currentTime: Long
        get() = System.currentTimeMillis()

    /**
     * Callers may pass a notification whose conversationId is null or blank; it is still posted,
     * but without a conversation history.
     */
    override fun createAndShowNotification(messagingNotification: Notification) {
        // The notification is only displayed when the app is not in the foreground.
        if (checkIfAppIsInForeground().not()) {
            // If the service is unavailable the method returns before caching, so the cache only
            // holds messages that were also posted.
            val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as? NotificationManager
                    ?: return

            // This add must come before createNotification, which reads the cache to build the
            // style. For a null or blank conversation id it stores nothing.
            notificationDataSource.add(messagingNotification)

            val builder = createNotification(messagingNotification)
            // Kotlin's nullable hashCode gives 0 for a null id, so all notifications without a
            // conversation id share id 0 and replace each other.
            notifManager.notify(
                messagingNotification.conversationId.hashCode(),
                builder.build()
            )
        }
    }

    /**
     * The returned notification is only built, not posted; the caller decides how to show it.
     */
    override fun createWorkerSendingMessageNotification(): android.app.Notification {
        // For old devices
        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.messagingnotification_sending_worker_channel_id)
        )
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)

        // For newer devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel, with its LOW importance, decides how the notification
            // behaves, and the builder's priority is ignored.
            createSendingMessageNotificationChannel()
        }

        return builder
            .setColor(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_theme_colorPrimary))
            .setSmallIcon(fr.ixvator.notification.R.drawable.notification_ic_notif_logo)
            .setSilent(true)
            .setContentTitle(null)
            .setContentText(context.getString(R.string.messagingnotification_sending_message))
            .build()
    }

    /**
     * Used by createAndShowNotification to decide whether to post.
     */
    private fun checkIfAppIsInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not foreground, so the notification is still shown.
        val runningProcesses = activityManager.runningAppProcesses ?: return false

        // Picks the first process whose package list contains this app's package name.
        val myProcess = runningProcesses.firstOrNull { it.pkgList.contains(context.packageName) }

        // Only IMPORTANCE_FOREGROUND counts. A merely visible process, or a missing one, yields
        // false and the notification is posted.
        return myProcess?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    private fun createNotification(notification: Notification): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.messagingnotification_channel_id)
        )

        val msgConversationId = notification.conversationId
        val fromUserName = notification.fromUserName
        // Example: fromUserName "Alice" gives "Alice". A null name on a failed message gives the
        // failed-message string, and otherwise the default title.
        val title = when {
            fromUserName.isNullOrEmpty().not() -> fromUserName
            notification.isFailedMessage -> context.getString(R.string.messagingnotification_failed_message)
            else -> context.getString(R.string.messagingnotification_default_notification_title)
        }

        if (notification.hasReplyAction) {
            builder.addAction(createReplyAction(notification))
        }
        builder.apply {
            setAutoCancel(true)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            setWhen(currentTime)
            setContentTitle(title) // Sender's name
            setTicker(title)
            setOnlyAlertOnce(true)
            // Grouping by conversation id keeps each conversation separate. Notifications without
            // an id all fall into the shared fallback group.
            setGroup(
                if (msgConversationId.isNullOrEmpty()) NOTIFICATION_GROUP else msgConversationId
            )
            priority = NotificationCompat.PRIORITY_HIGH
            // Each notification marks itself as the summary of its own group.
            setGroupSummary(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every build but only creates the channel the first time.
            createNotificationChannel()
        }
        builder.apply {
            color = ContextCompat.getColor(context, fr.ixvator.design.R.color.design_theme_colorPrimary)
            setContentText(getMessageContent(notification))
            setSmallIcon(fr.ixvator.notification.R.drawable.notification_ic_notif_logo)

            // Failed messages get no MessagingStyle, delete intent or messaging category.
            if (notification.isFailedMessage.not()) {
                // With no conversation id the list is empty. Otherwise it holds everything cached
                // since the last remove, the current message included.
                val notificationList = msgConversationId?.let {
                    notificationDataSource.get(it)
                }.orEmpty()

                if (notificationList.isEmpty().not()) {
                    val messagingStyle = createMessagingNotificationStyle(notificationList)
                    // The dismiss intent carries the whole list, not just the latest message.
                    val pendingIntent = createDismissPendingIntent(notificationList)
                    setStyle(messagingStyle)
                    setDeleteIntent(pendingIntent)
                }
                setCategory(Intent.CATEGORY_APP_MESSAGING)
            } else {
                // It is a failed message.
                setContentText(getMessageContent(notification))
            }
        }

        // The provider is invoked as a function to build the tap intent for this notification.
        val contentIntent = provideNotificationContentIntent(notification)
        builder.setContentIntent(contentIntent)

        return builder
    }

    /**
     * The user name comes from the injected self-name string, while each message's sender name
     * comes from the formatter.
     */
    private fun createMessagingNotificationStyle(notifications: Collection<Notification>): NotificationCompat.Style {
        // The current user, owner of the conversation.
        val me = Person.Builder().setName(userNameString).build()

        val messagingStyle = NotificationCompat.MessagingStyle(me)

        notifications.forEach {
            val messageText = getMessageContent(it)
            // All messages receive roughly the build time, so their order in the style follows the
            // collection's order.
            val timeStamp = currentTime
            val user = notificationMessageFormatter.extractUsernameForNotification(it)
            val person = Person.Builder().setName(user).build()
            messagingStyle.addMessage(
                messageText,
                timeStamp,
                person
            )
            // Overwritten on each pass, so the last notification's adSubject becomes the title,
            // even when it is null.
            messagingStyle.conversationTitle = it.adSubject
        }

        // Group-conversation mode makes the style show a sender name for each message.
        return messagingStyle.setGroupConversation(true)
    }

    private fun getMessageContent(notification: Notification): String =
        notificationMessageFormatter.formatMessage(notification)

    /**
     * The request code is derived from the conversation id, so with FLAG_UPDATE_CURRENT each
     * conversation's dismiss intent only overwrites that conversation's previous extras.
     */
    private fun createDismissPendingIntent(notificationList: Collection<Notification>): PendingIntent {
        // The time string is passed along with the list for the receiver's use.
        val intent = NotificationDismissedBroadcastReceiver.newIntent(
            context,
            notificationList,
            currentTime.toString()
        )

        // Add the deleted pending intent when the user dismiss all notifications
        return PendingIntent.getBroadcast(
            context,
            31 * DISMISS_NOTIFICATION_REQUEST_CODE + notificationList.first().conversationId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createReplyAction(notification: Notification): NotificationCompat.Action {
        // An empty name still lets the reply hint string be formatted.
        val userName = notification.fromUserName ?: ""

        val actionTitle = context.resources.getString(R.string.messagingnotification_reply)
        val input = context.resources.getString(R.string.messagingnotification_reply_hint, userName)

        // The system stores the typed reply in the result bundle under this key.
        val remoteInput = RemoteInput.Builder(
            "DirectReplyBroadcastReceiver:reply_action"
        )
            .setLabel(input)
            .build()

        return NotificationCompat.Action.Builder(
            R.drawable.messagingnotification_ic_send_message_24dp,
            actionTitle,
            createReplyActionPendingIntent(notification)
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()
    }

    private fun createReplyActionPendingIntent(notification: Notification): PendingIntent? {
        val intent = DirectReplyBroadcastReceiver.newIntent(
            context,
            notification,
            currentTime.toString()
        )

        // FLAG_MUTABLE is needed because the system fills the typed reply into this intent; the
        // request code is derived from the conversation id, so each conversation keeps its own
        // PendingIntent and extras.
        return PendingIntent.getBroadcast(
            context,
            31 * DIRECT_REPLY_REQUEST_CODE + notification.conversationId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // The channel is looked up each time. Android keeps a channel's settings fixed once it
        // exists, so these values only apply when the channel is first created.
        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // If the channel id is not already created, we create it.
        if (notifManager != null && notifManager.getNotificationChannel(
                context.getString(R.string.messagingnotification_channel_id)
            ) == null
        ) {
            val notificationChannel = NotificationChannel(
                context.getString(R.string.messagingnotification_channel_id),
                context.getString(R.string.messagingnotification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)

            notifManager.createNotificationChannel(notificationChannel)
            notificationChannel.setShowBadge(true)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createSendingMessageNotificationChannel() {
        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as? NotificationManager

        // If the channel id is not already created, we create it.
        if (notifManager != null && notifManager.getNotificationChannel(
                context.getString(R.string.messagingnotification_sending_worker_channel_id)
            ) == null
        ) {
            // LOW importance keeps the sending notification free of sound and heads-up display.
            val notificationChannel = NotificationChannel(
                context.getString(R.string.messagingnotification_sending_worker_channel_id),
                context.getString(R.string.messagingnotification_sending_worker_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )

            notifManager.createNotificationChannel(notificationChannel)
        }
    }

    companion object {
        /**
         * Each base is multiplied by 31 before the conversation hash is added, to form a request
         * code.
         */
        private const val DIRECT_REPLY_REQUEST_CODE = 5000
        private const val DISMISS_NOTIFICATION_REQUEST_CODE = 5001

        // Group used when a notification has no conversation id.
        private const val NOTIFICATION_GROUP = "messaging_notification_group"
    }
}
