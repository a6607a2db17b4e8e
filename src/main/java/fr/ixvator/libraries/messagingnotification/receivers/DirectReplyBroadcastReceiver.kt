/*
 * Handles a reply typed into a messaging notification. onReceive reads the Notification extra and
 * the RemoteInput text, and stops when the action, message id, conversation id or trimmed reply is
 * missing or empty. Otherwise it launches two coroutines on the injected scope: one shows the
 * reply through the channel manager, and the other sends it with the use case. After sending
 * returns, it launches markConversationAsRead, which marks that conversation's incoming messages
 * as read.
 */
package fr.ixvator.libraries.messagingnotification.receivers

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import intents.IntentExtras
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.MessagesRepository
import app.notifications3.NotificationChannelManager
import app.notifications3.NotificationDataSource
import app.coroutines2.NotificationTracker

@AndroidEntryPoint
class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var messagesRepository: MessagesRepository

    @Inject
    lateinit var sendMessageUseCase: SendMessageUseCase

    @Inject
    lateinit var notificationDataSource: NotificationDataSource

    @Inject
    lateinit var notificationCache: NotificationChannelManager

    /**
     * The scope on which the reply is handled.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var notificationTracker: NotificationTracker

    /**
     * Marks as read every incoming message of the notification's conversation.
     */
    suspend fun markConversationAsRead(notification: Notification) {
        // A notification without a conversation id has nothing to mark, so the method returns at
        // once.
        val conversationId = notification.conversationId ?: return
        notificationDataSource.getNotificationsByConversation(conversationId)
            .filter {
                // Only incoming entries with a non-empty message id are kept, which is what lets
                // the !! below hold.
                it.isDirectionIn() && it.messageId.isNullOrEmpty().not()
            }.forEach { incoming ->
                (messagesRepository as MessagingAttachmentsRepositoryImpl).dataSource
                    .markMessageAsRead(incoming.messageId!!)
            }
    }

    /**
     * Triggered when the user replies directly from a notification.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val notification = IntentExtras.getParcelableExtra(intent, KEY_NOTIFICATION, Notification::class.java)
        val action = intent.action ?: return
        // The action only has to contain REPLY_ACTION rather than equal it, so longer action
        // strings that include it also match.
        if (notification == null || !action.contains(REPLY_ACTION)) return

        val messageId = notification.messageId
        if (messageId.isNullOrEmpty() || messageId.length <= 0) return

        val conversationId = notification.conversationId
        if (conversationId.isNullOrEmpty() || conversationId.length <= 0) return

        val results = RemoteInput.getResultsFromIntent(intent)
        // REPLY_ACTION also serves as the RemoteInput result key; the text is trimmed, so a reply
        // made only of whitespace is dropped.
        val reply = results?.getString(REPLY_ACTION)?.trim()
        if (reply.isNullOrEmpty() || reply.length <= 0) return

        // This is launched apart from the send, so showing the reply does not wait for delivery,
        // and the two coroutines may finish in either order.
        coroutineScope.launch {
            notificationCache.showReply(notification, reply)
        }
        // The !! holds because conversationId was checked as non-empty above.
        val replyConversationId = notification.conversationId!!
        val onReplySent = {
            coroutineScope.launch { markConversationAsRead(notification) }
        }
        coroutineScope.launch {
            sendMessageUseCase(reply, replyConversationId)
            // This runs only after sendMessageUseCase returns normally; if the send throws, the
            // conversation is not marked read.
            onReplySent()
        }
    }

    companion object {

        private const val KEY_NOTIFICATION = "DirectReplyBroadcastReceiver:key_notification"
        private const val REPLY_ACTION = "DirectReplyBroadcastReceiver:reply_action"

    }
}
