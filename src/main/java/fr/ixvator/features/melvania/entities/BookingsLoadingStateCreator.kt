/*
 * Rebuilds the shared BookingsState.Loading object, reading and discarding one int from the parcel
 * first.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingsLoadingStateCreator : Parcelable.Creator<BookingsState.Loading> {
    override fun createFromParcel(parcel: Parcel): BookingsState.Loading {
        parcel.readInt()
        return BookingsState.Loading
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingsState.Loading>(size)
}
