/*
 * Tracks opening a conversation from the inbox. Every event sends a Tealium page load. When the
 * remote config flag for messaging location is on, it also sends a Tealium click and an analytics
 * event recording that the share-location option was shown.
 */
package fr.ixvator.feature.contact.tracking

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.NavigateFromInboxToConversationEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2
import javax.inject.Inject
import timber.log.Timber

class LbcNavigateFromInboxToConversationTracker @Inject constructor(
    private val tealium: TealiumTagger,
    private val analyticsManager: AnalyticsManager,
    private val remoteConfigRepository: RemoteConfigRepository
) : MessagingTracker<NavigateFromInboxToConversationEvent>(NavigateFromInboxToConversationEvent::class.java) {

    override fun trackEvent(event: NavigateFromInboxToConversationEvent) {
        Timber.d("Go to conversation event : %s", event)

        // The page load is sent for every event, whatever the remote flag or the event's content.
        tealium.send(
            TealiumLoadV2(
                "messaging::conversation",
                "11"
            )
        )

        // The flag is queried on each event rather than held in this class.
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.MESSAGING_ACTIVE_LOCATION)) {
            tealium.send(
                TealiumUtils.getMessagingTealiumClick("messaging::conversation::share_location_display")
            )
            analyticsManager.logEvent("Share_Location_shown_in_conversation")
        }
    }
}
