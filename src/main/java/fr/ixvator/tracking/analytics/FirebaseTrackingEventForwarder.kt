/*
 * Listens to emitted tracking events and relays each one to AnalyticsManager as a named event with
 * a Bundle, but only when a remote config flag allows it. Before logging, colons in the event name
 * become underscores and the data layer gains an event_type entry derived from the event kind.
 * Failures to build the Bundle are reported through the logger rather than thrown, and that event
 * is dropped.
 */
package fr.ixvator.tracking.analytics

import androidx.core.os.bundleOf
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventListener
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Forward all tracking events emitted to Firebase.
 */
class FirebaseTrackingEventForwarder @Inject constructor(
    private val analytics: AnalyticsManager
) : TrackingEventListener {

    override suspend fun onNewEvent(
        type: TrackingEventListener.EventType,
        eventName: String,
        dataLayer: Map<String, Any?>
    ) {
        if (!isEnabled) return
        val cleanEventName = cleanEventName(eventName)
        // Map.plus lets the right-hand pair win, so this replaces any event_type key already
        // present in dataLayer.
        val dataLayerWithEventType = dataLayer + (KEY_EVENT_TYPE to type.toEventTypeString())
        runCatching {
            // bundleOf throws for value types a Bundle cannot hold, such as an arbitrary custom
            // object; runCatching turns that into a report instead of a crash.
            bundleOf(*dataLayerWithEventType.toList().toTypedArray())
        }.onSuccess { bundle ->
            analytics.logEvent(cleanEventName, bundle)
        }.onFailure { throwable ->
            logger.report(FailedToConvertMapToBundleException(throwable))
        }
    }

    /**
     * Read once per forwarder instance on first use, so later remote config changes do not affect
     * an instance that already checked.
     */
    val isEnabled by lazy {
        RemoteConfig.repository.get(CoreRemoteConfigs.ForwardTrackingEventsToFirebase)
    }

    @VisibleForTesting
    class FailedToConvertMapToBundleException(override val cause: Throwable) : Throwable(cause)

    @VisibleForTesting
    companion object {
        /**
         * Replaces the colons of the event name by underscores.
         */
        fun cleanEventName(eventName: String): String {
            // For example "page:home:click" becomes "page_home_click".
            return eventName.replace(":", "_")
        }

        /**
         * Key added to the event when sent to Firebase.
         */
        const val KEY_EVENT_TYPE = "event_type"

        /**
         * Maps the event type to the value sent under [KEY_EVENT_TYPE].
         */
        fun TrackingEventListener.EventType.toEventTypeString(): String {
            // The three click kinds all map to "event", so Firebase cannot tell them apart by this
            // field alone.
            return when (this) {
                TrackingEventListener.EventType.CLICK_NAVIGATION -> "event"
                TrackingEventListener.EventType.CLICK_ACTION -> "event"
                TrackingEventListener.EventType.CLICK_EXIT -> "event"
                TrackingEventListener.EventType.NOTIFICATION -> "notification_offsite"
                TrackingEventListener.EventType.PAGE_DISPLAY -> "view"
            }
        }
    }
}
