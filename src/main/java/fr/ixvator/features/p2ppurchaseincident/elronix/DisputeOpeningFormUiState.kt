package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the different states of the Open Dispute form
 */
internal sealed interface DisputeOpeningFormUiState : Parcelable {

    /**
     * State used when the dispute form has already been reported for the current purchase.
     */
    data object FormAlreadyReported : DisputeOpeningFormUiState {
        override fun describeContents(): Int = 0

        /**
         * Writes a single marker int that FormAlreadyReportedCreator reads and discards.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FormAlreadyReported?> = FormAlreadyReportedCreator()
    }

    /**
     * State used when the dispute form has not been reported yet for the current purchase.
     *
     * @property label The label to be used in the screen title.
     * @property descriptionRequired True if the description of the complaint is required, false otherwise.
     * @property authorizationChecked True if the authorization checkbox has been checked, false otherwise.
     * @property isLoading True if a request to open a dispute is currently being loaded, false otherwise.
     * @property disputeDescription The state of the description of the complaint, for the single purchase.
     * @property disputeOpening The state of the open dispute operation of a single purchase.
     */
    data class DisputeOpeningFormContent(
        val label: String,
        val descriptionRequired: Boolean = false,
        val authorizationChecked: Boolean = false,
        val isLoading: Boolean = false,
        val disputeDescription: DisputeDescription,
        val disputeOpening: DisputeOpening? = null

    ) : DisputeOpeningFormUiState {

        /**
         * Indicates whether the form can be submitted.
         *
         * Submission is allowed if:
         * - The user has checked the authorization checkbox.
         * - The description is either not required OR a non-blank description is provided.
         */
        val isSubmitEnabled = authorizationChecked && (!descriptionRequired || disputeDescription.description.isNotBlank())

        override fun describeContents(): Int = 0

        /**
         * The order here (label, three booleans as 0 or 1, description fields, then the nullable
         * opening) must match DisputeOpeningFormContentCreator exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeInt(if (descriptionRequired) 1 else 0)
            parcel.writeInt(if (authorizationChecked) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
            // Written inline, with no class header, so the reader must call
            // DisputeDescription.CREATOR directly.
            disputeDescription.writeToParcel(parcel, flags)
            // writeParcelable records the concrete class, so Success, Error or null can all be
            // restored.
            parcel.writeParcelable(disputeOpening, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DisputeOpeningFormContent?> = DisputeOpeningFormContentCreator()
        }
    }
}
