/*
 * Rebuilds a cancelled booking status from one string naming the CancellationStatus constant.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class CancelledBookingStatusCreator : Parcelable.Creator<HostAdBookingUiModel.BookingStatus.Cancelled> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.BookingStatus.Cancelled =
        HostAdBookingUiModel.BookingStatus.Cancelled(
            cancellationByWho = CancellationStatus.valueOf(value = parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingStatus.Cancelled?> = arrayOfNulls(size)
}
