/*
 * A click tracking tag that sets fixed click_type and event_s2 values, then adds the tracking data
 * fields only when data is given.
 */
package fr.ixvator.libraries.p2ptracker

import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingTag

open class P2PDomainTrackingClickTag(
    eventName: String,
    trackingData: P2PTrackingData? = null,
) : P2PDomainTrackingTag(eventName, "click") {
    init {
        put("click_type", "N")
        put("event_s2", "19")

        trackingData?.let {
            this.addTrackingData(it)
        }
    }
}
