/*
 * Timeline shape: a step count, a current step index that may be null, and a color status string.
 */
package app.delivery5

public data class TimelineConfig(
    public val stepCount: Int,
    public val currentStepIndex: Int?,
    public val colorStatus: String,
)
