/*
 * Builds the intent opened from a messaging notification by passing the conversation activity
 * intent from the class provider, the message's conversation id and its sender name to the
 * conversation intent injector.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

open class MessagingNotificationInjector(private val conversationIntentInjector: ConversationIntentInjector,
                                         private val context: Context,
                                         private val activityClassProvider: MessagingActivityClassProvider) : NotificationIntentInjector {

    override fun execute(notificationMessage: NotificationMessage): Intent {
        // The conversation id must be set, since !! throws a NullPointerException when it is null;
        // the three null arguments are left unset.
        return conversationIntentInjector.execute(activityClassProvider.getConversationActivityIntent(context),
                notificationMessage.conversationId!!,
                null,
                notificationMessage.fromUserName,
                null,
                null)
    }
}
