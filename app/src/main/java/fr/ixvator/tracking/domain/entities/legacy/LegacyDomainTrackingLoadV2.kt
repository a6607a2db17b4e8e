package fr.ixvator.tracking.domain.entities.legacy

/**
 * Represents a "load" tracking data that "describes an action the user did on a page".
 *
 * @param eventName Event name to push.
 * @param eventS2 Event detail
 */
public class LegacyDomainTrackingLoadV2(
    eventName: String?,
    eventS2: String?
) : LegacyDomainTrackingTag() {

    override val trackType: Int
        get() = 1

    init {
        put("eventname", eventName)
        put("event_type", "load")
        put("event_s2", eventS2)
    }
}
