/*
 * A P2P tag whose event_type is "load", plus a mutable previousPage.
 */
package fr.ixvator.tracking.domain.p2p

open class P2PDomainTrackingLoad(
    val eventName: String
) : P2PDomainTrackingTag(
    eventName = eventName,
    eventType = "load"
) {
    var previousPage: String = String()
}
