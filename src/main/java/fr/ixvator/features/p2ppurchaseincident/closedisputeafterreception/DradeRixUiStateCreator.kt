/*
 * Rebuilds the close-dispute UI state from a parcel by reading values in the exact order that
 * writeToParcel wrote them.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.SubmissionError

public class DradeRixUiStateCreator : Parcelable.Creator<DradeRixCloseDisputeAfterReceptionUiState> {
    public override fun createFromParcel(parcel: Parcel): DradeRixCloseDisputeAfterReceptionUiState {
        // Kotlin evaluates arguments left to right, so the three reads follow the write order. For
        // example, 1, 0, 1 followed by a UUID gives loading true, success false and an error
        // present; a marker of 0 gives null.
        return DradeRixCloseDisputeAfterReceptionUiState(parcel.readInt() != 0, parcel.readInt() != 0, if ((parcel.readInt() == 0)) null else SubmissionError.CREATOR.createFromParcel(parcel))
    }

    /**
     * Returns a null-filled array of the requested size.
     */
    public override fun newArray(size: Int): Array<DradeRixCloseDisputeAfterReceptionUiState?> {
        return arrayOfNulls<DradeRixCloseDisputeAfterReceptionUiState>(size)
    }
}
