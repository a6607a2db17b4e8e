/*
 * Rebuilds booking attendees by reading the total as an int. It then passes the same parcel to the
 * Details CREATOR, so the breakdown must come right after the total.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AttendeesCreator : Parcelable.Creator<HostAdBookingUiModel.Attendees> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.Attendees =
        HostAdBookingUiModel.Attendees(
            total = parcel.readInt(),
            details = HostAdBookingUiModel.Attendees.Details.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.Attendees?> = arrayOfNulls(size)
}
