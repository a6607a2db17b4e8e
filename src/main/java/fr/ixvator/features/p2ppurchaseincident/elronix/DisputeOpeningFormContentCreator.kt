/*
 * Rebuilds DisputeOpeningFormContent by reading fields in exactly the order its writeToParcel
 * writes them: the label, three flags stored as ints where any non-zero value means true, the
 * inline DisputeDescription, then the DisputeOpening, which comes back null when null was written.
 * Reordering either side shifts every later read.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

internal class DisputeOpeningFormContentCreator : Parcelable.Creator<DisputeOpeningFormUiState.DisputeOpeningFormContent?> {
    override fun createFromParcel(parcel: Parcel): DisputeOpeningFormUiState.DisputeOpeningFormContent {
        return DisputeOpeningFormUiState.DisputeOpeningFormContent(
            label = parcel.readString()!!,
            descriptionRequired = parcel.readInt() != 0,
            authorizationChecked = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            disputeDescription = DisputeDescription.CREATOR.createFromParcel(parcel),
            disputeOpening = parcel.readParcelable(DisputeOpeningFormUiState.DisputeOpeningFormContent::class.java.classLoader)
        )
    }
    override fun newArray(size: Int): Array<DisputeOpeningFormUiState.DisputeOpeningFormContent?> = arrayOfNulls(size)
}
