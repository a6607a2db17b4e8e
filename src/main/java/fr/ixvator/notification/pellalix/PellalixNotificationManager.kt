/*
 * Passes each push notification received through Pellalix to LbcNotificationManager, which does
 * all further handling.
 */
package fr.ixvator.notification.pellalix

import android.content.Context
import com.oblera.pellalix.android.PellalixNotificationHandler
import com.oblera.pellalix.android.model.PellalixNotification
import fr.ixvator.notification.managers.LbcNotificationManager

/**
 * Pellalix handler that forwards received push notifications.
 *
 * @param lbcNotificationManager See [LbcNotificationManager]
 */
class PellalixNotificationManager(
    private val lbcNotificationManager: LbcNotificationManager
) : PellalixNotificationHandler {

    override fun handleNotificationReceived(
        context: Context,
        pellalixNotification: PellalixNotification,
        inForeground: Boolean
    ) {
        // Only the notification's data field, the context and the foreground flag are forwarded,
        // not the Pellalix notification object itself.
        lbcNotificationManager.handleNotificationReceived(
            context = context,
            data = pellalixNotification.data,
            isInForeground = inForeground
        )
    }
}
