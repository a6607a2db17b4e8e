/*
 * Restores the success state of the send-return button from a parcel, always returning the one
 * shared singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.SendReturnButtonState

class SendReturnSuccessStateCreator : Parcelable.Creator<SendReturnButtonState.Success> {

    override fun createFromParcel(parcel: Parcel): SendReturnButtonState.Success {
        // The int is discarded but must be read to keep the parcel aligned.
        parcel.readInt()
        return SendReturnButtonState.Success
    }

    override fun newArray(size: Int): Array<SendReturnButtonState.Success?> {
        return arrayOfNulls(size)
    }
}
