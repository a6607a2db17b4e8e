/*
 * Meets the action injector contract without adding anything: the builder comes back unchanged,
 * and the message and reply flag are ignored.
 */
package com.oblera.domain.messaging.ui.notification.action

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

class MessagingNotificationActionInjectorBefore19 : NotificationActionInjector {
    override fun execute(builder: NotificationCompat.Builder, notificationMessage: NotificationMessage?, hasReplyAction: Boolean): NotificationCompat.Builder {
        return builder
    }
}
