/*
 * Restores the unknown error state from a parcel. It reads and discards one int, then returns the
 * single shared State.Error.Unknown object rather than a copy.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class UnknownErrorStateCreator : Parcelable.Creator<State.Error.Unknown> {
    override fun createFromParcel(parcel: Parcel): State.Error.Unknown {
        parcel.readInt()
        return State.Error.Unknown
    }

    override fun newArray(size: Int): Array<State.Error.Unknown?> {
        return arrayOfNulls(size)
    }
}
