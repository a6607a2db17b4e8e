/*
 * Restores the idle state of the send-return button from a parcel, always returning the one shared
 * singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.SendReturnButtonState

class SendReturnIdleStateCreator : Parcelable.Creator<SendReturnButtonState.Idle> {

    override fun createFromParcel(parcel: Parcel): SendReturnButtonState.Idle {
        // Reading the int advances the parcel past this entry.
        parcel.readInt()
        return SendReturnButtonState.Idle
    }

    override fun newArray(size: Int): Array<SendReturnButtonState.Idle?> {
        return arrayOfNulls(size)
    }
}
