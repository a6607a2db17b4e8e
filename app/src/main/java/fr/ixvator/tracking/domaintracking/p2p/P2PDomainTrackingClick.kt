/*
 * Builds a click tracking tag by passing the event name to the parent tag with the event type
 * "click".
 */
package fr.ixvator.tracking.domaintracking.p2p

import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingTag

@Deprecated(
    message = "Use P2PDomainTrackingClickTag from P2PCore module",
    replaceWith = ReplaceWith("fr.ixvator.p2pcore.tracking.P2PDomainTrackingClickTag")
)
public open class P2PDomainTrackingClick(eventName: String) : P2PDomainTrackingTag(
    eventName = eventName,
    eventType = "click"
) {

    /**
     * Each instance then adds fixed click_type and event_s2 entries.
     */
    init {
        put(key = "click_type", value = "N")
        put(key = "event_s2", value = "19")
    }
}
