/*
 * Analytics event with the fixed name event_info and a string value returned by getValue. Two
 * instances are equal exactly when their values are equal, and toString prints the label Info.
 */
package deposit

public class EventInfo(private val `value`: String) : AnalyticsEvent {
    public override fun getValue(): String = `value`

    public override fun getEventName(): String = "event_info"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventInfo) return false

        if (`value` != other.`value`) return false
        return true
    }

    public override fun hashCode(): Int {
        return `value`.hashCode()
    }

    public override fun toString(): String {
        return "Info(value=${`value`})"
    }
}
