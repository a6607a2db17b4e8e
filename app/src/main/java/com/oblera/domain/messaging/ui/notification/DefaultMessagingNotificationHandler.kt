/*
 * Handles an incoming messaging notification in two steps. It records the notification in the data
 * source under its conversation. It then wraps the notification in a NotificationMessage and
 * passes that to the creator to build and show. The result of storing is ignored. Only whether the
 * notification was shown is returned.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Messaging notification handler
 */
open class DefaultMessagingNotificationHandler(private val notificationCreator: MessagingNotificationCreator,
                                          private val notificationDataSource: NotificationDataSource) : NotificationHandler {

    /**
     * Stores the notification and creates and shows it.
     */
    override fun notify(notification: MessagingNotification?): Boolean {
        // A null notification is neither stored nor shown.
        if (notification == null) {
            return false
        }

        val newNotification = NotificationMessage(notification)

        val conversationId = notification.conversationId
        // Storing happens before showing, so the conversation's history already contains this
        // message when the creator builds the notification.
        notificationDataSource.add(conversationId, notification)

        return notificationCreator.createAndShowNotification(newNotification)
    }
}
