/*
 * Carries step-picker settings as a Parcelable for Compose and maps a status string to a timeline
 * color.
 */
package fr.ixvator.libraries.quadera.form.location

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColorState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class RadiusPickerConfig(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val colorStatus: String
) : Parcelable {
    /**
     * Computed when the object is constructed and not written to the parcel, so it is recomputed
     * when the object is restored. Matching is exact and case-sensitive, so "Finished" maps to
     * UNKNOWN.
     */
    @IgnoredOnParcel
    val colorState: TimelineColorState = when (colorStatus) {
        "in_progress" -> TimelineColorState.IN_PROGRESS
        "finished" -> TimelineColorState.FINISHED
        "incident" -> TimelineColorState.INCIDENT
        "warning" -> TimelineColorState.WARNING
        else -> TimelineColorState.UNKNOWN
    }
}
