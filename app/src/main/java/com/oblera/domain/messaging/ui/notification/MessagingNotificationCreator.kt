package com.oblera.domain.messaging.ui.notification

import androidx.core.app.NotificationCompat
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Builds a messaging notification and shows it; the handler and the reply receiver call it.
 */
interface MessagingNotificationCreator {
    fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean

    fun createNotification(notification: NotificationMessage): NotificationCompat.Builder
}
