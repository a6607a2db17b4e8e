/*
 * Rebuilds a waiting booking status from one serialized Duration that gives the acceptBefore
 * value.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

class WaitingBookingStatusCreator : Parcelable.Creator<HostAdBookingUiModel.BookingStatus.Waiting> {
    override fun createFromParcel(parc: Parcel): HostAdBookingUiModel.BookingStatus.Waiting =
        HostAdBookingUiModel.BookingStatus.Waiting(
            acceptBefore = parc.readSerializable() as Duration,
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingStatus.Waiting?> = arrayOfNulls(size)
}
