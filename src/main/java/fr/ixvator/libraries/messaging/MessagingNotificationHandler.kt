/*
 * Adapts the notification manager's show callback to the processor, passing the data map and id
 * through unchanged, so validation, storage and display all happen there.
 */
package fr.ixvator.libraries.messaging

import android.content.Context
import fr.ixvator.notification.entities.LbcNotification

class MessagingNotificationHandler(
    private val notificationProcessor: MessagingNotificationProcessor
): LbcNotification() {

    override fun showNotification(context: Context, notificationId: String?, data: MutableMap<String, String>) =
        notificationProcessor.process(data = data, notificationId = notificationId)
}
