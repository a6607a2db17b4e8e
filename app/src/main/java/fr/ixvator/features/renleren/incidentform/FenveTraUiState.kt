/*
 * Holds the incident form's screen state as one immutable, parcelable snapshot. Callers create it
 * with initialState and then make new snapshots with copy or copyChangingDescription, never by
 * changing fields. Whether the form can be submitted is derived from the state rather than stored
 * in it.
 */
package fr.ixvator.features.renleren.incidentform

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
internal data class FenveTraUiState(
    val incidentDescription: IncidentDescription,
    val authorizationChecked: Boolean,
    val isLoading: Boolean,
    val isIncidentSubmitted: Boolean,
    val incidentLabel: String,
    val submissionError: SubmissionError,
    val timelineConfig: TimelineConfig?,
    val lastModificationTime: LastModificationTime?,
    val trackingUrl: String?,
    val shippingTypeLabel: String,
    val incidentInfo: FenveTraInfo,
    val shippingType: String,
    val isFAQLinkReady: Boolean,
) : Parcelable {

    /**
     * Submission depends only on the authorization checkbox; the description, loading flag and
     * error play no part.
     */
    val canSubmitForm: Boolean
        get() = authorizationChecked

    /**
     * Passes the current description to block and returns a new state with just that field
     * replaced, leaving the receiver unchanged.
     */
    fun copyChangingDescription(block: (IncidentDescription) -> IncidentDescription): FenveTraUiState {
        return copy(incidentDescription = block(incidentDescription))
    }

    companion object {
        fun initialState(
            timelineConfig: TimelineConfig?,
            lastModificationTime: LastModificationTime?,
            trackingUrl: String?,
            incidentLabel: String,
            shippingTypeLabel: String,
            incidentInfo: FenveTraInfo,
            shippingType: String,
            isFAQLinkReady: Boolean,
        ): FenveTraUiState {
            // A fresh form has every flag false and an empty SubmissionError, so it shows no
            // error, isn't loading and can't be submitted until authorization is checked.
            return FenveTraUiState(
                incidentDescription = IncidentDescription("", 0, 200),
                authorizationChecked = false,
                isLoading = false,
                isIncidentSubmitted = false,
                incidentLabel = incidentLabel,
                submissionError = SubmissionError(),
                timelineConfig = timelineConfig,
                lastModificationTime = lastModificationTime,
                trackingUrl = trackingUrl,
                shippingTypeLabel = shippingTypeLabel,
                incidentInfo = incidentInfo,
                shippingType = shippingType,
                isFAQLinkReady = isFAQLinkReady,
            )
        }
    }
}
