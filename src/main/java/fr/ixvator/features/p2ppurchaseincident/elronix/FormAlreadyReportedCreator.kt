/*
 * Returns the FormAlreadyReported object after consuming the one marker int that its writeToParcel
 * writes, which keeps the parcel read position in step with the writer for any following values.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

internal class FormAlreadyReportedCreator : Parcelable.Creator<DisputeOpeningFormUiState.FormAlreadyReported?> {
    override fun createFromParcel(parcel: Parcel): DisputeOpeningFormUiState.FormAlreadyReported {
        parcel.readInt()
        return DisputeOpeningFormUiState.FormAlreadyReported
    }
    override fun newArray(size: Int): Array<DisputeOpeningFormUiState.FormAlreadyReported?> = arrayOfNulls(size)
}
