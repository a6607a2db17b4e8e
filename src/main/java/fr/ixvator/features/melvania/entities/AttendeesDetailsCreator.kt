/*
 * Rebuilds the attendee breakdown from four consecutive ints, read in a fixed order: adults,
 * seniors, children, then babies.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AttendeesDetailsCreator : Parcelable.Creator<HostAdBookingUiModel.Attendees.Details> {
    override fun createFromParcel(parc: Parcel): HostAdBookingUiModel.Attendees.Details =
        HostAdBookingUiModel.Attendees.Details(
            adults = parc.readInt(),
            seniors = parc.readInt(),
            children = parc.readInt(),
            babies = parc.readInt(),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.Attendees.Details?> = arrayOfNulls(size)
}
