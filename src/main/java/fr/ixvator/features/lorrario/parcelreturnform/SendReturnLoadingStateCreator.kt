/*
 * Restores the loading state of the send-return button from a parcel, always returning the one
 * shared singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.SendReturnButtonState

class SendReturnLoadingStateCreator : Parcelable.Creator<SendReturnButtonState.Loading> {

    override fun createFromParcel(parcel: Parcel): SendReturnButtonState.Loading {
        // The int is discarded but must be read to keep the parcel aligned.
        parcel.readInt()
        return SendReturnButtonState.Loading
    }

    override fun newArray(size: Int): Array<SendReturnButtonState.Loading?> {
        return arrayOfNulls(size)
    }
}
