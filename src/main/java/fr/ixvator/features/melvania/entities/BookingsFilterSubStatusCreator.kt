/*
 * Rebuilds a sub-status filter from a count followed by that many EventStatus names.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import app.host.banner.EventStatus

class BookingsFilterSubStatusCreator : Parcelable.Creator<BookingsFilter.SubStatus> {
    override fun createFromParcel(parcel: Parcel) =
        BookingsFilter.SubStatus(
            status = List(size = parcel.readInt()) { _ -> EventStatus.valueOf(value = parcel.readString()!!) },
        )

    override fun newArray(size: Int) = arrayOfNulls<BookingsFilter.SubStatus>(size)
}
