package com.fenlelia.trust.common.core.tracking

/**
 * Base class for all trackers on the SDK.
 * A tracker is an object that able to track a certain [TrustEvent].
 * @param type the concrete implementation of [TrustEvent] that is interested to track.
 */
abstract class TrustTracker<Event : TrustEvent>(internal val type: Class<Event>) {

    abstract fun track(event: Event)

    internal fun <E : TrustEvent> trackEvent(event: E) {
        // The class must match exactly, so subclasses of the tracked event type are ignored.
        if (event::class.java == type) {
            @Suppress("UNCHECKED_CAST")
            track(event as Event)
        }
    }
}
