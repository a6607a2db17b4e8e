/*
 * Carries step data for a Compose timeline and maps the raw colorStatus text to a
 * TimelineColorState when the object is built.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColorState
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
internal data class TimelineConfig(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val parcelDeliveryStep: ParcelDeliveryStep,
    private val colorStatus: String,
) : Parcelable {
    /**
     * Set at construction from colorStatus, so it is rebuilt after unparceling; matching is exact
     * and case-sensitive, so "Warning" falls to UNKNOWN.
     */
    val colorState = when (colorStatus) {
        "warning" -> TimelineColorState.WARNING
        "in_progress" -> TimelineColorState.IN_PROGRESS
        "finished" -> TimelineColorState.FINISHED
        "incident" -> TimelineColorState.INCIDENT
        else -> TimelineColorState.UNKNOWN
    }
}
