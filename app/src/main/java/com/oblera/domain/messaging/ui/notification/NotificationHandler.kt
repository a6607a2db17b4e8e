package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

/**
 * Handler asked to show a messaging notification; its boolean result decides fallback handling.
 */
interface NotificationHandler {

    /**
     * To notify the user
     *
     * @param notification: Messaging notification
     * @return true if notification was processed, false if not.
     */
    fun notify(notification: MessagingNotification?): Boolean

}
