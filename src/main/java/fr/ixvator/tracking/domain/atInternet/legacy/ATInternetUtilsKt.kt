package fr.ixvator.tracking.domain.atInternet.legacy

import fr.ixvator.tracking.domain.atInternet.AtInternetEventType
import fr.ixvator.tracking.domain.atInternet.TrackingEvent

/**
 * Constructs an AT Internet event from the datalayer.
 * @param eventName The event name, stored as the page for a load or as the click for a click
 * @param eventType The event type, only "load" and "click" create an event
 * @return a [TrackingEvent], or null for any other event type
 */
fun Datalayer.toAtInternetEvent(
    eventName: String?,
    eventType: String?,
): TrackingEvent? {
    // A mutable copy, so the receiver's own values are left unchanged.
    val data = this.value.toMutableMap()
    var event: TrackingEvent? = null

    if (eventType == "load") {
        event = TrackingEvent(AtInternetEventType.AtPageDisplayType.value)
        data["page"] = eventName
    } else if (eventType == "click") {
        // Unknown or missing click types fall back to a navigation click.
        val eventClickType = this["click_type"]
        event = when (eventClickType) {
            "N" -> TrackingEvent(AtInternetEventType.AtClickNavigationType.value)
            "S" -> TrackingEvent(AtInternetEventType.AtClickExitType.value)
            "A" -> TrackingEvent(AtInternetEventType.AtClickActionType.value)
            "link" -> TrackingEvent(AtInternetEventType.AtClickType.value)
            else -> TrackingEvent(AtInternetEventType.AtClickNavigationType.value)
        }
        data["click"] = eventName
    }

    // Any event type other than "load" or "click" leaves event null, so no data is set and null is
    // returned.
    event?.data = data
    return event
}
