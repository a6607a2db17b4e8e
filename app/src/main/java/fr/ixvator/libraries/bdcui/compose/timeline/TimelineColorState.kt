package fr.ixvator.libraries.bdcui.compose.timeline

/**
 * The colour state of a timeline: each value stands for one Spark colour (see `toSparkColor`).
 */
public enum class TimelineColorState {
    IN_PROGRESS,
    FINISHED,
    WARNING,
    INCIDENT,
    UNKNOWN,
}
