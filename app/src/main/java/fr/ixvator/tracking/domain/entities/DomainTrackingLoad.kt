package fr.ixvator.tracking.domain.entities

/**
 * Representation of a page load.
 *
 * @param eventName The event to send.
 */
public class DomainTrackingLoad(
    eventName: String
) : DomainTrackingTag(eventName) {

    /**
     * The secondary constructor runs after the primary, so entries in initialDatalayer start from
     * an empty data layer and keep their null values.
     */
    public constructor(
        eventName: String,
        initialDatalayer: Map<String, Any?>
    ) : this(eventName) {
        putAll(initialDatalayer)
    }
}
