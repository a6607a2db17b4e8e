package fr.ixvator.tracking.domain.atInternet

import androidx.annotation.VisibleForTesting

import com.atinternet.tracker.Event

/**
 * Wraps the SDK Event so the name given to Event is also readable as eventName.
 */
internal class TrackingEvent(val eventName: String) : Event(eventName) {
    /**
     * Exposes the SDK's internal data map so tests can check the parameters mapped onto an event.
     */
    @VisibleForTesting
    internal fun getDatalayer() = data
}
