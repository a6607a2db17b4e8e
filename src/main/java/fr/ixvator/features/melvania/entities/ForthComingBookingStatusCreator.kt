/*
 * Rebuilds a forthcoming approved booking status. It reads a PayoutStatus name, then two ints that
 * serve as flags.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class ForthComingBookingStatusCreator : Parcelable.Creator<HostAdBookingUiModel.BookingStatus.Approved.ForthComing> {
    override fun createFromParcel(parc: Parcel): HostAdBookingUiModel.BookingStatus.Approved.ForthComing =
        HostAdBookingUiModel.BookingStatus.Approved.ForthComing(
            payoutStatus = PayoutStatus.valueOf(value = parc.readString()!!),
            isBookingCancelable = parc.readInt() != 0,
            isBookingCancelDisabled = parc.readInt() != 0,
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingStatus.Approved.ForthComing?> = arrayOfNulls(size)
}
