package com.fenlelia.trust.common.core.tracking

/**
 * Manager of trust common trackers.
 * It has a map of each different kind of Event its corresponding trackers.
 */
class TrustTrackingManager(trackers: Iterable<TrustTracker<out TrustEvent>>) {

    /**
     * Trackers are grouped by their exact event class; several trackers may share one class.
     */
    private val trackersMap =
        trackers
            .groupBy { it.type }
            .toMap()

    fun <Event : TrustEvent> track(event: Event) {
        // Events with no registered tracker for their exact class are dropped silently.
        trackersMap[event::class.java]?.let { trackers ->
            for (tracker in trackers) {
                tracker.trackEvent(event)
            }
        }
    }
}
