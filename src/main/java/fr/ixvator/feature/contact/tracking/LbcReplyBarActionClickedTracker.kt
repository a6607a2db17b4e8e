/*
 * Tracks reply bar actions in a conversation. Only the share-location action is reported, to both
 * Tealium and the analytics manager; every other action item is only logged.
 */
package fr.ixvator.feature.contact.tracking

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.ReplyBarActionClickedEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject
import timber.log.Timber

class LbcReplyBarActionClickedTracker @Inject constructor(
    private val tealium: TealiumTagger,
    private val analyticsManager: AnalyticsManager
) : MessagingTracker<ReplyBarActionClickedEvent>(ReplyBarActionClickedEvent::class.java) {

    override fun trackEvent(event: ReplyBarActionClickedEvent) {
        Timber.d("Messaging action bar click event : %s", event)

        // 0 is the share location button
        when (event.actionItem()) {
            0 -> sendShareLocationButtonClickedEvent()
        }
    }

    /**
     * Sends the click to two separate destinations, Tealium and the analytics manager, each with
     * its own label.
     */
    private fun sendShareLocationButtonClickedEvent() {
        tealium.send(
            TealiumUtils.getMessagingTealiumClick("messaging::conversation::share_location")
        )
        analyticsManager.logEvent("Share_location_clicked_in_conversation")
    }
}
