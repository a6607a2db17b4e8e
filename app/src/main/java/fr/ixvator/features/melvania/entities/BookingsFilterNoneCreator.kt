/*
 * Rebuilds BookingsFilter.None by reading and discarding one int from the parcel, then returning
 * the shared None object.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingsFilterNoneCreator : Parcelable.Creator<BookingsFilter.None> {
    override fun createFromParcel(parcel: Parcel): BookingsFilter.None {
        parcel.readInt()
        return BookingsFilter.None
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingsFilter.None>(size)
}
