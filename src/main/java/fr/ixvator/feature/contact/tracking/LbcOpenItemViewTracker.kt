/*
 * Tracks a tap on the ad from inside a conversation by sending one fixed Tealium click per
 * OpenItemViewEvent. The event is used only for the debug log.
 */
package fr.ixvator.feature.contact.tracking

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject
import timber.log.Timber

class LbcOpenItemViewTracker @Inject constructor(
    private val tealium: TealiumTagger
) : MessagingTracker<OpenItemViewEvent>(OpenItemViewEvent::class.java) {

    override fun trackEvent(event: OpenItemViewEvent) {
        Timber.d("Open Ad item event : %s", event)
        val tealiumClick = TealiumUtils.getMessagingTealiumClick("messaging::conversation::ad_view")
        tealium.send(tealiumClick)
    }
}
