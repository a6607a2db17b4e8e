/*
 * Wraps one TimelineStatus with value semantics: instances are equal exactly when their statuses
 * are equal, and hashCode delegates to the status so hashing stays consistent with equals.
 */
package app.timeline

/**
 * Timeline color bound to a fixed [TimelineStatus].
 */
class FixedTimelineColor(
    val timelineColorState: TimelineStatus
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedTimelineColor) return false

        if (timelineColorState != other.timelineColorState) return false

        return true
    }

    override fun hashCode(): Int {
        return timelineColorState.hashCode()
    }

    override fun toString(): String = "Fixed(timelineColorState=$timelineColorState)"
}
