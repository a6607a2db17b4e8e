package fr.ixvator.tracking.domain.entities.legacy

/**
 * @param eventName Classify the action the user took
 * @param clickType Determine the clicked figure during the user action tracked for this event
 */
public open class LegacyDomainTrackingClick(

    /** Determine the action the user clicked on */
    eventName: String,
    
    /** Determine the clicked figure during the user action tracked for this event */
    clickType: String
) : LegacyDomainTrackingTag() {

    /**
     * Runs before any secondary constructor body, so event_s2 and call_type are always added after
     * these base keys.
     */
    init {
        put("eventname", eventName)
        put("event_type", "click")
        put("click_type", clickType)
    }

    /** [eventPageType] is the page type of the event. */
    public constructor(
        eventName: String,
        clickType: String,
        eventPageType: String
    ) : this(
        eventName = eventName,
        clickType = clickType
    ) {
        put("event_s2", eventPageType)
    }

    /** [callType] indicates the user wants to be called on the phone. */
    public constructor(
        eventName: String,
        clickType: String,
        eventPageType: String,
        callType: String
    ) : this(
        eventName = eventName,
        clickType = clickType,
        eventPageType = eventPageType
    ) {
        put("call_type", callType)
    }

    /**
     * Equality ignores event name, click type and the data layer: any two instances of the same
     * class compare equal, since trackType is always 1.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyDomainTrackingClick

        return trackType == other.trackType
    }

    /**
     * Consistent with equals: every instance of a class hashes to the same value.
     */
    override fun hashCode(): Int = trackType

    override val trackType: Int
        get() = 1
}
