/*
 * Rebuilds a Cancel event from a Parcel, reading its ad id as a string.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.Cancel

class CancelEventCreator : Parcelable.Creator<Cancel> {
    /**
     * A null string in the parcel makes !! throw a NullPointerException instead of producing a
     * Cancel.
     */
    override fun createFromParcel(parcel: Parcel) = Cancel(
        adId = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
}
