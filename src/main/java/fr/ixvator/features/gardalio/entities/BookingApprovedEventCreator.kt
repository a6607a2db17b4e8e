/*
 * Rebuilds an approved booking event from a parcel, reading two strings, two serialized dates and
 * two int flags in a fixed order that the writer must match.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class BookingApprovedEventCreator :
    Parcelable.Creator<MeldeVikSelectionEventModel.BookingEvent.BookingApproved> {
    /**
     * Any nonzero int becomes true, and each date cast throws if its slot holds null or a value
     * other than a LocalDate.
     */
    override fun createFromParcel(parcel: Parcel) =
        MeldeVikSelectionEventModel.BookingEvent.BookingApproved(
            id = parcel.readString(),
            comment = parcel.readString(),
            from = parcel.readSerializable() as LocalDate,
            to = parcel.readSerializable() as LocalDate,
            isRefundable = parcel.readInt() != 0,
            isSmart = parcel.readInt() != 0
        )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionEventModel.BookingEvent.BookingApproved>(size)
}
