/*
 * Describes how a delivery timeline is drawn: step count, optional current step, the parcel's
 * delivery step, a color-status string and an animation duration. The string is mapped to a
 * TimelineStatus once, at construction.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineAnimationDuration
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.timeline.TimelineStatus

@Parcelize
data class TimelineConfig(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val parcelDeliveryStep: ParcelDeliveryStep,
    val colorStatus: String,
    val duration: TimelineAnimationDuration,
) : Parcelable {

    /**
     * Lets callers leave out the duration, which then falls back to
     * TimelineAnimationDuration.Default.
     */
    constructor(
        stepCount: Int,
        currentStepIndex: Int?,
        parcelDeliveryStep: ParcelDeliveryStep,
        colorStatus: String,
    ) : this(
        stepCount = stepCount,
        currentStepIndex = currentStepIndex,
        parcelDeliveryStep = parcelDeliveryStep,
        colorStatus = colorStatus,
        duration = TimelineAnimationDuration.Default,
    )

    /**
     * Not written to the parcel; because Parcelize rebuilds the object through the primary
     * constructor, this is recomputed from colorStatus. Matching is exact and case-sensitive, so
     * "Finished" maps to UNKNOWN.
     */
    @IgnoredOnParcel
    val status: TimelineStatus = when (colorStatus) {
        "in_progress" -> TimelineStatus.IN_PROGRESS
        "finished" -> TimelineStatus.FINISHED
        "incident" -> TimelineStatus.INCIDENT
        "warning" -> TimelineStatus.WARNING
        else -> TimelineStatus.UNKNOWN
    }
}
