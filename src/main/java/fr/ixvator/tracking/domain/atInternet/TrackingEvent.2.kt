package fr.ixvator.tracking.domain.atInternet

import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingNotification

fun DomainTrackingClick.toTrackingEvent(): TrackingEvent {
    val trackingEvent = TrackingEvent(clickType.toAtInternetEventClickType().value)
    // The event name is added last, so it overrides any "click" entry already in the data layer.
    trackingEvent.data = dataLayer + Pair("click", eventName)
    return trackingEvent
}

fun DomainTrackingNotification.toTrackingEvent(): TrackingEvent {
    val trackingEvent = TrackingEvent(AtInternetEventType.AtNotificationType.value)
    // Notifications always use the notification event type, whatever click type they carry.
    trackingEvent.data = dataLayer + Pair("click", eventName)
    return trackingEvent
}
