/*
 * Parcelable creator that restores the single Invisible drop-off state, which carries no data of
 * its own.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.DropOffState

class DropOffStateInvisibleCreator : Parcelable.Creator<DropOffState.Invisible> {
    override fun createFromParcel(parcel: Parcel): DropOffState.Invisible {
        // Reads one int and discards it, moving the parcel position past the value the writer put
        // there.
        parcel.readInt()
        return DropOffState.Invisible
    }

    override fun newArray(size: Int): Array<DropOffState.Invisible?> {
        return arrayOfNulls(size)
    }
}
