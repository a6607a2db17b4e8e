/*
 * Restores the None event, an object, from a Parcel.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.None

class NoneEventCreator : Parcelable.Creator<None> {
    /**
     * Reads and drops one int to keep the parcel position in step, then returns the single None
     * object.
     */
    override fun createFromParcel(parcel: Parcel) = None.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
}
