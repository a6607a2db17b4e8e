/*
 * Rebuilds the bookings result from an item count followed by that many booking records.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingsResultStateCreator : Parcelable.Creator<BookingsState.Result> {
    override fun createFromParcel(parcel: Parcel): BookingsState.Result {
        // A count of 0 yields an empty list. Otherwise each record is read in full by
        // HostAdBookingUiModel.CREATOR before the next one starts.
        val size = parcel.readInt()
        val items = ArrayList<HostAdBookingUiModel>(size)
        repeat(size) { items.add(HostAdBookingUiModel.CREATOR.createFromParcel(parcel)) }
        return BookingsState.Result(
            items = items,
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingsState.Result>(size)
}
