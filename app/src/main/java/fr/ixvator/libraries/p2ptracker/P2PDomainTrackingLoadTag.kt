/*
 * A load tracking tag that adds all the given tracking data's fields as soon as it is constructed.
 */
package fr.ixvator.libraries.p2ptracker

import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingLoad

class P2PDomainTrackingLoadTag(
    eventName: String,
    trackingData: P2PTrackingData
): P2PDomainTrackingLoad(eventName) {
    init {
        this.addTrackingData(trackingData)
    }

}
