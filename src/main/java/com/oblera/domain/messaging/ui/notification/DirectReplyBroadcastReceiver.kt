/*
 * Handles the reply typed into a messaging notification. onReceive reads the NotificationMessage
 * and the reply text from the intent. It marks the conversation as read, then sends the reply
 * through DirectReply on an IO-to-main-thread executor. Each send is tracked three times: status 5
 * before sending, 6 on success, and 7 on failure. On success the notification is shown again. On
 * failure an error notification is created.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.RemoteInput

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.actions.DirectReply
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty

import timber.log.Timber

/**
 * Receives the direct reply action from messaging notifications.
 */
class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    /**
     * Both creators are assigned in onReceive just before sending. The success and error lambdas
     * rely on that assignment.
     */
    private lateinit var messagingNotificationCreator: MessagingNotificationCreator
    private lateinit var messagingNotificationErrorCreator: MessagingNotificationErrorCreator
    /**
     * The collaborators are resolved from the object locator on first use, not when the receiver
     * is constructed.
     */
    private val markNotificationAsRead: MarkNotificationAsRead by lazy {
        MessagingUI.objectLocator.provideMarkNotificationAsRead()
    }
    private val directReply: DirectReply by lazy {
        MessagingUI.objectLocator.provideDirectReply()
    }
    private val singleExecutor = SingleExecutor.createIOMainThread()
    private val observableExecutor = ObservableExecutor.createIOMainThread()
    private val trackerManager: TrackerManager by lazy {
        MessagingUI.objectLocator.provideTrackerManager()
    }

    override fun onReceive(context: Context, intent: Intent) {

        // The key must match the one newIntent writes.
        val notification: NotificationMessage? = intent.getParcelableExtra<NotificationMessage>("com.oblera.domain.messaging.getUi.utils.key_notification")
        val action = intent.action

        // contains is used instead of equals because newIntent appends an actionId to the action
        // prefix.
        if (action != null && action.contains("com.oblera.domain.messaging.getUi.utils.ReplyAction") && notification != null) {

            // The check uses messageId, although the variable is named notificationId.
            val notificationId = notification.messageId

            if (notificationId != null && isNotEmpty(notificationId)
                    && isNotEmpty(notification.conversationId)) {

                val remoteInput = RemoteInput.getResultsFromIntent(intent)

                // The remote input result is read under the same string used as the action prefix.
                val responseText: String? =
                        remoteInput?.getString("com.oblera.domain.messaging.getUi.utils.ReplyAction")

                // With no text or empty text, nothing is marked read or sent.
                if (responseText != null && isNotEmpty(responseText)) {
                    messagingNotificationCreator = MessagingUI.objectLocator.provideNotificationCreator(context)
                    messagingNotificationErrorCreator = MessagingUI.objectLocator.provideMessagingNotificationErrorCreator(context)
                    // The conversation is marked read before the reply is sent. Both calls are
                    // asynchronous, so their completion order is not fixed.
                    markNotificationsAsRead(notification)
                    sendMessage(notification, responseText)
                }
            }

        }
    }

    private fun markNotificationsAsRead(notificationMessage: NotificationMessage) {
        val conversationId = notificationMessage.conversationId
        if (conversationId != null) {
            observableExecutor.execute(markNotificationAsRead.execute(conversationId))
        }
    }

    /**
     * On success the returned message is shown as a notification again, then tracked with status
     * 6.
     */
    private fun sendMessageOnNext(): (NotificationMessage) -> Unit {
        return { notification ->
            Timber.d("sendMessageOnNext: %s", notification)
            messagingNotificationCreator.createAndShowNotification(notification)
            trackSendingMessage(notification, 6)
        }
    }

    private fun sendMessage(notification: NotificationMessage, text: String) {
        trackSendingMessage(notification, 5)

        val conversationId = notification.conversationId

        // The !! relies on conversationId having passed the onReceive check.
        val single = directReply.execute(text, null, conversationId!!, notification)
        val onError = sendMessageOnErrorConsumer(notification)
        val onNext = sendMessageOnNext()
        singleExecutor.execute(SingleExecutor.Parameters(single, onError, onNext))
    }

    /**
     * On failure the error notification is built from the original message, not from a reply, and
     * tracked with status 7.
     */
    private fun sendMessageOnErrorConsumer(notificationMessage: NotificationMessage): (Throwable) -> Unit {
        return { throwable ->
            Timber.e(throwable, "sendMessageOnErrorConsumer: ")
            messagingNotificationErrorCreator.createNotificationError(notificationMessage)
            trackSendingMessage(notificationMessage, 7)
        }
    }

    private fun trackSendingMessage(message: NotificationMessage, status: Int) {
        val event = SendMessageEvent(message.messageId,
                message.message,
                false,
                adSubject = message.adSubject,
                origin = 3,
                status = status)
        trackerManager.trackEvent(event)
    }

    companion object {
        /**
         * The actionId suffix gives each intent a distinct action. PendingIntents built from these
         * intents are therefore not treated as equal to one another.
         */
        fun newIntent(context: Context, notification: NotificationMessage, actionId: String): Intent {
            val intent = Intent(context, DirectReplyBroadcastReceiver::class.java)
            intent.action = "com.oblera.domain.messaging.getUi.utils.ReplyAction" + actionId
            intent.putExtra("com.oblera.domain.messaging.getUi.utils.key_notification", notification)
            return intent
        }
    }
}
