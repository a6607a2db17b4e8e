/*
 * Restores Reason5.Step1 by reading and discarding one int and returning the shared object, which
 * keeps the activity's === visibility check true.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class Reason5Step1StateCreator : Parcelable.Creator<State.Reason5.Step1> {
    override fun createFromParcel(parcel: Parcel): State.Reason5.Step1 {
        parcel.readInt()
        return State.Reason5.Step1
    }

    override fun newArray(size: Int): Array<State.Reason5.Step1?> {
        return arrayOfNulls(size)
    }
}
