package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Shows the notification that tells a message of this conversation could not be sent.
 */
interface MessagingNotificationErrorCreator {
    fun createNotificationError(notification: NotificationMessage)
}
