/*
 * Rebuilds BookingUpdateState.None from a parcel: it reads and discards one int, then returns the
 * shared None object.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingUpdateNoneCreator : Parcelable.Creator<BookingUpdateState.None> {
    override fun createFromParcel(parcel: Parcel): BookingUpdateState.None {
        parcel.readInt()
        return BookingUpdateState.None
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingUpdateState.None>(size)
}
