/*
 * Restores the home state from a parcel. It reads and discards one int, then returns the single
 * shared State.Home object.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class HomeStateCreator : Parcelable.Creator<State.Home> {
    override fun createFromParcel(parcel: Parcel): State.Home {
        parcel.readInt()
        return State.Home
    }

    override fun newArray(size: Int): Array<State.Home?> {
        return arrayOfNulls(size)
    }
}
