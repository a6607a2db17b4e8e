/*
 * Reports cash-purchase booking-funnel steps to the user tracking manager, building the event name
 * from each TrackingEvent.
 */
package contact.source

import accessibility.touchexploration.UserTrackingManager
import app.tracking5.TrackingEvent

/**
 * domainTracker is public so that PhoneCollectEventHandler can call it directly.
 */
class PhoneCollectTracker(val domainTracker: UserTrackingManager){
    fun trackFunnelStep(trackingEvent: TrackingEvent) {
        // For example, eventName "payment" gives "cash_purchase-booking_funnel-payment".
        val event = "cash_purchase-booking_funnel-${trackingEvent.eventName}"
        domainTracker.trackCustomEvent(
            event = event, name = "vehicles",
            data = mapOf(
                "project_name" to "cash_purchase",
                "step_name" to trackingEvent.eventName,
                "action" to trackingEvent.eventType,
                "action_value" to null
            )
        )
    }
}
