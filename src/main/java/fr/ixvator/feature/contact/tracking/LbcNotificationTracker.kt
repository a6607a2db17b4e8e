/*
 * Reports messaging push notifications from the Pellalix library to Tealium. Receipt and opening
 * each send one click, and the open label extends the receipt label with ::open. Dismissal sends
 * nothing from this class.
 */
package fr.ixvator.feature.contact.tracking

import android.content.Context
import com.oblera.pellalix.android.model.PellalixNotification
import com.oblera.pellalix.android.tracking.PellalixEventTracker
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject
import timber.log.Timber

class LbcNotificationTracker @Inject constructor(
    private val tealium: TealiumTagger
) : PellalixEventTracker {
    /**
     * The notification is only logged, so every received notification sends the same click label.
     */
    override fun onNotificationReceived(context: Context, pellalixNotification: PellalixNotification) {
        Timber.d("Notification received %s", pellalixNotification)

        val tealiumClick = TealiumUtils.getMessagingTealiumClick("notif::messaging")
        tealium.send(tealiumClick)
    }

    /**
     * Dismissals are reported by LbcNotificationDismissedTracker through the messaging event
     * stream instead.
     */
    override fun onNotificationDismissed(context: Context?, notification: PellalixNotification?) {
        // Intentionally not tracked here
    }

    override fun onNotificationRead(context: Context, pellalixNotification: PellalixNotification) {
        Timber.d("Notification read %s", pellalixNotification)

        val tealiumClick = TealiumUtils.getMessagingTealiumClick("notif::messaging::open")
        tealium.send(tealiumClick)
    }
}
