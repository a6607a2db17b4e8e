/*
 * Passes push notifications from the Pellalix handler interface to the messaging
 * NotificationProcessor, forwarding only the payload data and the notification id.
 */
package fr.ixvator.feature.contact.notification

import android.content.Context
import com.oblera.domain.messaging.ui.notification.NotificationProcessor
import com.oblera.pellalix.android.PellalixNotificationHandler
import com.oblera.pellalix.android.model.PellalixNotification

class MessagingNotificationHandler(
  private val notificationProcessor: NotificationProcessor
) : PellalixNotificationHandler {
  override fun handleNotificationReceived(
    context: Context,
    pellalixNotification: PellalixNotification,
    inForeground: Boolean
  ) {
    // context and inForeground are ignored, so notifications are processed the same way in the
    // foreground and the background.
    notificationProcessor.processNotification(
        pellalixNotification.data,
        pellalixNotification.notificationId
    )
  }
}
