/*
 * Contract for posting a conversation's message notification and for building the notification
 * shown while a message is being sent.
 */
package fr.ixvator.libraries.messagingnotification

import fr.ixvator.libraries.messagingcore.Notification

internal interface NotificationCreator {
    fun createAndShowNotification(messagingNotification: Notification)
    fun createWorkerSendingMessageNotification(): android.app.Notification
}
