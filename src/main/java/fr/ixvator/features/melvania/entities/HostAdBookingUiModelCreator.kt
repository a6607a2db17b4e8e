/*
 * Rebuilds a full host booking by reading its fields in a fixed order. It reads the id and a
 * polymorphic status parcelable, then period, price, attendees, subtitle and tripper, mostly by
 * passing the same parcel on to each nested CREATOR.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class HostAdBookingUiModelCreator : Parcelable.Creator<HostAdBookingUiModel> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel =
        HostAdBookingUiModel(
            bookingId = parcel.readString(),
            status = parcel.readParcelable(HostAdBookingUiModel::class.java.classLoader),
            period = HostAdBookingUiModel.Period.CREATOR.createFromParcel(parcel),
            price = HostAdBookingUiModel.BookingPrice.CREATOR.createFromParcel(parcel),
            attendees = HostAdBookingUiModel.Attendees.CREATOR.createFromParcel(parcel),
            subtitle = parcel.readString(),
            tripper = HostAdBookingUiModel.Tripper.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel?> = arrayOfNulls(size)
}
