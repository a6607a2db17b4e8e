/*
 * Holds a timeline's step count, optional current index and color status.
 */
package app.delivery8

/**
 * Nothing here checks that currentStepIndex lies within 0 until stepCount.
 */
data class TimelineConfig2(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val colorStatus: String
) {
    override fun toString(): String =
        "TimelineConfig(stepCount=$stepCount, currentStepIndex=$currentStepIndex, colorStatus=$colorStatus)"
}
