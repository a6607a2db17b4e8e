/*
 * Restores Reason1.Step2 by reading and discarding one int, then returning the single shared
 * object instead of building a new one.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class Reason1Step2StateCreator : Parcelable.Creator<State.Reason1.Step2> {
    override fun createFromParcel(parcel: Parcel): State.Reason1.Step2 {
        parcel.readInt()
        return State.Reason1.Step2
    }

    override fun newArray(size: Int): Array<State.Reason1.Step2?> {
        return arrayOfNulls(size)
    }
}
