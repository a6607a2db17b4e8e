/*
 * Notification tracking tag whose secondary constructor seeds its data layer by copying every
 * initial entry.
 */
package fr.ixvator.tracking.domain.entities

public class DomainTrackingNotification(
    eventName: String
) : DomainTrackingTag(eventName) {

    public constructor(
        eventName: String,
        initialDatalayer: Map<String, Any?>
    ) : this(eventName) {
        putAll(initialDatalayer)
    }
}
