/*
 * Builds the conversation-opening Intent in the same way as MessagingNotificationInjector. It then
 * adds the notification's notificationId as an extra on the returned Intent.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

class MessagingPellalixNotificationInjector(conversationIntentInjector: ConversationIntentInjector,
                                           context: Context, activityClassProvider: MessagingActivityClassProvider) :
        MessagingNotificationInjector(conversationIntentInjector, context, activityClassProvider) {

    /**
     * Same intent as the parent injector, plus notificationId (not messageId) under the
     * pellalix_notification_read_id extra.
     */
    override fun execute(notificationMessage: NotificationMessage): Intent {
        // The parent builds the Intent. This override adds to that same instance and returns it.
        val intent = super.execute(notificationMessage)
        intent.putExtra("pellalix_notification_read_id", notificationMessage.notificationId)
        return intent
    }
}
