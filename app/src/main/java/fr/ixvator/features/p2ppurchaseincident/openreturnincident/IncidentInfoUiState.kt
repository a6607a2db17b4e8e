/*
 * Models the screen as one sealed parcelable state: Undefined before any load, Loading while
 * reasons are fetched, Error when fetching fails, and Success carrying the reasons, form, and
 * submission flags. Every variant is parcelable, so the whole state can be stored in
 * SavedStateHandle.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import android.os.Parcelable
import fr.ixvator.p2pcore.models.IncidentInformation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class IncidentInfoUiState : Parcelable {
    @Parcelize
    object Undefined : IncidentInfoUiState()

    @Parcelize
    object Loading : IncidentInfoUiState()

    @Parcelize
    object Error : IncidentInfoUiState()

    /**
     * hasPendingWarning is skipped when parcelling, so it is recomputed on each construction or
     * copy. For example, a selected reason with descriptionRequired false still gives true with a
     * blank description.
     */
    @Parcelize
    data class Success(
        val incidentInfo: IncidentInformation,
        val formState: FormState,
        val isLoading: Boolean,
        val isIncidentSubmitted : Boolean,
        val submissionError: SubmissionError,
    ) : IncidentInfoUiState() {
        // True once authorization is checked, a reason is selected and any required description is filled in.
        @IgnoredOnParcel
        val hasPendingWarning: Boolean =
            formState.authorizationChecked &&
                    incidentInfo.incidentReasons.any { it.isSelected } &&
                    !((incidentInfo.incidentReasons.find { it.isSelected }?.let { selectedReason ->
                        selectedReason.descriptionRequired
                    } ?: true) && formState.description.isBlank())
    }
}
