/*
 * Rebuilds a waiting-action booking event from a parcel, reading the same leading fields as the
 * approved event plus one trailing creation-time string.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class BookingWaitingActionEventCreator :
    Parcelable.Creator<MeldeVikSelectionEventModel.BookingEvent.BookingWaitingAction> {
    /**
     * A flag int of zero reads as false and any other value as true, and both dates must have been
     * written as serialized LocalDate values.
     */
    override fun createFromParcel(parcel: Parcel) =
        MeldeVikSelectionEventModel.BookingEvent.BookingWaitingAction(
            id = parcel.readString(),
            comment = parcel.readString(),
            from = parcel.readSerializable() as LocalDate,
            to = parcel.readSerializable() as LocalDate,
            isRefundable = parcel.readInt() != 0,
            isSmart = parcel.readInt() != 0,
            createdAt = parcel.readString()
        )

    override fun newArray(size: Int) = arrayOfNulls<MeldeVikSelectionEventModel.BookingEvent.BookingWaitingAction>(size)
}
