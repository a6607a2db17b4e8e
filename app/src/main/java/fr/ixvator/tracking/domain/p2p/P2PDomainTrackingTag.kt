/*
 * Seeds every P2P tag's data layer with shared pagetype, pagename, eventname and event_type
 * entries, and fixes trackType at 1.
 */
package fr.ixvator.tracking.domain.p2p

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingConstants.TYPE_P2P

abstract class P2PDomainTrackingTag internal constructor(
    eventName: String,
    eventType: String,
) : LegacyDomainTrackingTag() {

    /**
     * This runs before subclass initializers, so a later put with any of these keys overwrites the
     * value set here.
     */
    init {
        // Common P2P fields
        put("pagetype", TYPE_P2P)
        put("pagename", TYPE_P2P)
        put("eventname", eventName)
        put("event_type", eventType)
    }

    override val trackType: Int
        get() = 1
}
