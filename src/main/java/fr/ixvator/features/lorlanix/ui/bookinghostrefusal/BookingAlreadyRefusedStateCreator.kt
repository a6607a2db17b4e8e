/*
 * Rebuilds the booking-already-refused error state from a parcel by reading and discarding one int
 * and returning the single shared object, so identity comparisons still hold after restore.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class BookingAlreadyRefusedStateCreator : Parcelable.Creator<State.Error.BookingAlreadyRefused> {
    override fun createFromParcel(parcel: Parcel): State.Error.BookingAlreadyRefused {
        parcel.readInt()
        return State.Error.BookingAlreadyRefused
    }

    override fun newArray(size: Int): Array<State.Error.BookingAlreadyRefused?> {
        return arrayOfNulls(size)
    }
}
