/*
 * Adds an inline reply action to message notifications, and only when the reply flag is set.
 * createReplyAction builds the label from a hint resource and the sender's name, attaches a
 * RemoteInput for the typed text, and takes its pending intent from
 * createReplyActionPendingIntent. That intent targets DirectReplyBroadcastReceiver on Android N
 * and later, and a direct-reply activity below N.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.notification.DirectReplyBroadcastReceiver
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import com.oblera.domain.messaging.utils.isNotEmpty

@RequiresApi(Build.VERSION_CODES.KITKAT)
class MessagingNotificationActionInjector(
    private val context: Context,
    private val activityClassProvider: MessagingActivityClassProvider,
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val timeProvider: TimeProvider
) : NotificationActionInjector {

    override fun execute(builder: NotificationCompat.Builder, notificationMessage: NotificationMessage?, hasReplyAction: Boolean): NotificationCompat.Builder {
        if (hasReplyAction) {
            builder.addAction(createReplyAction(notificationMessage))
        }
        return builder
    }

    fun createReplyAction(notification: NotificationMessage?): NotificationCompat.Action {

        val notName: String? = notification?.fromUserName
        // A hint resource of 0 means none is configured, so the label stays empty; otherwise the
        // sender name fills the format argument, or an empty string is used when there is no name.
        val replyLabel = if (resourceProvider.notificationInlineReplyHint != 0) context.resources.getString(
            resourceProvider.notificationInlineReplyHint,
            if (notName.isNotEmpty()) notName else ""
        ) else ""

        // The typed reply is delivered under this result key, so whatever reads the reply must use
        // the same key. An empty label is not set on the input.
        val remoteInput = RemoteInput.Builder("com.oblera.domain.messaging.getUi.utils.ReplyAction")
            .apply {
                if (!TextUtils.isEmpty(replyLabel)) {
                    setLabel(replyLabel)
                }
            }
            .build()

        return NotificationCompat.Action.Builder(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                R.drawable.ic_send_message_24dp
            else
                R.drawable.ic_send_message_24dp_before_api_21,
            replyLabel, createReplyActionPendingIntent(notification)
        )
            .apply { addRemoteInput(remoteInput) }
            .apply { setAllowGeneratedReplies(true) }
            .build()
    }

    /**
     * With no message the result is null, and the reply action is then built without a pending
     * intent.
     */
    fun createReplyActionPendingIntent(notification: NotificationMessage?): PendingIntent? {

        if (notification == null) return null

        // On N and later the reply goes to a broadcast receiver; below N it opens an activity.
        // Both branches add the current time, as a string, to the intent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intent = DirectReplyBroadcastReceiver.newIntent(
                context,
                notification,
                timeProvider.getTime().toString()
            )
            // The request code is derived from the conversation id, so FLAG_UPDATE_CURRENT only
            // replaces the extras of that conversation's earlier pending reply.
            PendingIntent.getBroadcast(context, 31 * CONVERSATION_REPLY_REQUEST_CODE + notification.conversationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = activityClassProvider.getDirectReplyActivityIntent(context, notification, timeProvider.getTime().toString())
            // The request code matches the broadcast branch: 31 * 5000 = 155000 plus the
            // conversation id's hash. A null id adds 0, and a large hash wraps around in Int
            // arithmetic.
            PendingIntent.getActivity(context, 31 * CONVERSATION_REPLY_REQUEST_CODE + notification.conversationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    companion object {
        private val CONVERSATION_REPLY_REQUEST_CODE = 5000
    }
}
