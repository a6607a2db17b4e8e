/*
 * Parcelable, Compose-stable state of a conformity contact form; canSubmit is derived from the
 * authorization and description fields.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ConformityContactFormUiState(
    val label: String,
    val descriptionRequired: Boolean,
    val authorizationChecked: Boolean,
    val isLoading: Boolean,
    val disputeDescription: DisputeDescription,
    val disputeOpening: DisputeOpening?
) : Parcelable {
    /**
     * Computed in the constructor and not written to the parcel, so it is recomputed after
     * restore. For example, authorized with a description required and "  " gives false, while
     * authorized with no description required gives true.
     */
    @IgnoredOnParcel
    val canSubmit: Boolean = authorizationChecked &&
        (!descriptionRequired || !disputeDescription.description.isBlank())
}
