/*
 * Tracks a dismissed messaging notification by sending one Tealium click for each
 * NotificationDismissedEvent. The event's content is only logged.
 */
package fr.ixvator.feature.contact.tracking

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject
import timber.log.Timber

class LbcNotificationDismissedTracker @Inject constructor(
    private val tealium: TealiumTagger
) : MessagingTracker<NotificationDismissedEvent>(NotificationDismissedEvent::class.java) {

    override fun trackEvent(event: NotificationDismissedEvent) {
        Timber.d("Notification dismissed : %s", event)
        sendDirectReplyTracking()
    }

    /**
     * This is the only dismissal tracking in these trackers, since LbcNotificationTracker leaves
     * onNotificationDismissed empty.
     */
    private fun sendDirectReplyTracking() {
        val tealiumClick = TealiumUtils.getMessagingTealiumClick("notif::messaging::dismiss")
        tealium.send(tealiumClick)
    }
}
