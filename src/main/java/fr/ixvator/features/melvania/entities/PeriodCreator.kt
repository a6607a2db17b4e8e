/*
 * Rebuilds a booking period from a night count followed by two serialized LocalDate values, the
 * start date and then the end date.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class PeriodCreator : Parcelable.Creator<HostAdBookingUiModel.Period> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.Period =
        HostAdBookingUiModel.Period(
            nights = parcel.readInt(),
            startDate = parcel.readSerializable() as LocalDate,
            endDate = parcel.readSerializable() as LocalDate,
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.Period?> = arrayOfNulls(size)
}
