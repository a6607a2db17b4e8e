/*
 * Rebuilds the shared BookingsState.Empty object, reading and discarding one int from the parcel
 * first.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingsEmptyStateCreator : Parcelable.Creator<BookingsState.Empty> {
    override fun createFromParcel(parcel: Parcel): BookingsState.Empty {
        parcel.readInt()
        return BookingsState.Empty
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingsState.Empty>(size)
}
