/*
 * Rebuilds an in-progress approved booking status from one string naming its PayoutStatus.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class InProgressBookingStatusCreator : Parcelable.Creator<HostAdBookingUiModel.BookingStatus.Approved.InProgress> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.BookingStatus.Approved.InProgress =
        HostAdBookingUiModel.BookingStatus.Approved.InProgress(
            payoutStatus = PayoutStatus.valueOf(value = parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingStatus.Approved.InProgress?> = arrayOfNulls(size)
}
