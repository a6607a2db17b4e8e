/*
 * Maps click and notification tags to AT Internet events whose data is the tag's datalayer plus a
 * "click" entry.
 */
package fr.ixvator.tracking.domain.atInternet

import androidx.annotation.VisibleForTesting

import com.atinternet.tracker.Event
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingNotification

class TrackingEvent(val eventName: String) : Event(eventName) {
    @VisibleForTesting
    internal fun getDatalayer() = data
}

fun DomainTrackingClick.toTrackingEvent(): TrackingEvent {
    val trackingEvent = TrackingEvent(clickType.toAtInternetEventClickType().value)
    // Map plus Pair replaces any existing "click" key: with datalayer {"click": "x", "page": "p"}
    // and eventName "buy", the data is {"click": "buy", "page": "p"}.
    trackingEvent.data = dataLayer + Pair("click", eventName)
    return trackingEvent
}

fun DomainTrackingNotification.toTrackingEvent(): TrackingEvent {
    val trackingEvent = TrackingEvent(AtInternetEventType.AtNotificationType.value)
    trackingEvent.data = dataLayer + Pair("click", eventName)
    return trackingEvent
}
