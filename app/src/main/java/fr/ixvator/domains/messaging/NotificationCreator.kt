package fr.ixvator.domains.messaging

import fr.ixvator.libraries.messagingcore.Notification

/**
 * Create and display a message notification.
 */
interface NotificationCreator {

    /**
     * Create a message notification and display it.
     */
    fun createAndShowNotification(
        messagingNotification: Notification,
    )

    /**
     * Create a message notification for foreground service
     */
    fun createWorkerSendingMessageNotification(): android.app.Notification
}
