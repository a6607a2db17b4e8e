/*
 * Rebuilds BookingUpdateState.BookingCancelInProgress from one string holding the booking id,
 * which the parcel may return as null.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class BookingCancelInProgressCreator : Parcelable.Creator<BookingUpdateState.BookingCancelInProgress> {
    override fun createFromParcel(parcel: Parcel) =
        BookingUpdateState.BookingCancelInProgress(
            bookingId = parcel.readString(),
        )

    override fun newArray(size: Int) = arrayOfNulls<BookingUpdateState.BookingCancelInProgress>(size)
}
