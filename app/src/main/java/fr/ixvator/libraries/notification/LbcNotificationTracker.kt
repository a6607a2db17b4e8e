/*
 * Listens to Pellalix notification lifecycle events and forwards only messaging notifications to
 * MessagingNotificationTracker as received, opened or dismissed. Each forwarded event carries the
 * ad id read from the notification's data map. Every event is logged, whether or not it is
 * forwarded.
 */
package fr.ixvator.libraries.notification

import android.content.Context
import com.fenlelia.libraries.logger.Logger
import com.oblera.pellalix.android.model.PellalixNotification
import com.oblera.pellalix.android.tracking.PellalixEventTracker
import fr.ixvator.libraries.tracking.contact.MessagingNotificationTracker
import javax.inject.Inject

internal class LbcNotificationTracker @Inject constructor(
    private val messagingNotificationTracker: MessagingNotificationTracker
) : PellalixEventTracker {

    override fun onNotificationDismissed(context: Context?, pellalixNotification: PellalixNotification?) {
        Logger.d { "Notification received $pellalixNotification" }

        // Dismissal is the only callback here whose notification parameter is nullable, so the
        // null check must come first; a null notification is logged and skipped.
        if (pellalixNotification != null && pellalixNotification.isMessagingNotification()) {
            Logger.d { "Message notification dismissed: ${pellalixNotification.data}" }

            // The nullable cast passes null to the tracker when the itemId key is absent, while a
            // non-String value throws ClassCastException.
            val adId = pellalixNotification.data[AD_ID] as String?
            messagingNotificationTracker.trackNotificationDismissed(adId)
        }
    }

    override fun onNotificationReceived(context: Context, pellalixNotification: PellalixNotification) {
        Logger.d { "Notification received $pellalixNotification" }

        if (pellalixNotification.isMessagingNotification()) {
            Logger.d { "Message notification received: ${pellalixNotification.data}" }

            val adId = pellalixNotification.data[AD_ID] as String?
            messagingNotificationTracker.trackNotificationReceived(adId)
        }
    }

    override fun onNotificationRead(context: Context, pellalixNotification: PellalixNotification) {
        Logger.d { "Notification read $pellalixNotification" }

        if (pellalixNotification.isMessagingNotification()) {
            Logger.d { "Message notification opened: ${pellalixNotification.data}" }

            val adId = pellalixNotification.data[AD_ID] as String?
            messagingNotificationTracker.trackNotificationOpened(adId)
        }
    }

    /**
     * A null contentType yields false through the elvis, and the comparison is case-sensitive, so
     * for example "message" in lower case is also treated as non-messaging.
     */
    private fun PellalixNotification.isMessagingNotification(): Boolean =
        contentType?.let { it == MESSAGE_CONTENT_TYPE } ?: false

    private companion object {
        const val MESSAGE_CONTENT_TYPE = "Message"
        const val AD_ID = "itemId"
    }
}
