/*
 * Rebuilds a finished approved booking status from one string naming its PayoutStatus.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class FinishedBookingStatusCreator : Parcelable.Creator<HostAdBookingUiModel.BookingStatus.Approved.Finished> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.BookingStatus.Approved.Finished =
        HostAdBookingUiModel.BookingStatus.Approved.Finished(
            payoutStatus = PayoutStatus.valueOf(value = parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingStatus.Approved.Finished?> = arrayOfNulls(size)
}
