/*
 * Holds a step count, an optional current step index and a color status.
 */
package fr.ixvator.domains.fenvetra.model

data class TimelineConfig(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val colorStatus: String,
)
