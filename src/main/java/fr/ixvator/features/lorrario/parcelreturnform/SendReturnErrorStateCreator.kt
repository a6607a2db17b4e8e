/*
 * Restores the error state of the send-return button from a parcel, always returning the one
 * shared singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.SendReturnButtonState

class SendReturnErrorStateCreator : Parcelable.Creator<SendReturnButtonState.Error> {

    override fun createFromParcel(parcel: Parcel): SendReturnButtonState.Error {
        // The int is discarded but must be read to keep the parcel aligned.
        parcel.readInt()
        return SendReturnButtonState.Error
    }

    override fun newArray(size: Int): Array<SendReturnButtonState.Error?> {
        return arrayOfNulls(size)
    }
}
