/*
 * Rebuilds a Reason1.Step1 state from a parcel. The reads follow a fixed order that must match the
 * written order: loading flag, start date, end date, obvaTor, rate level and percent.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import ad.metadata.ExpertiseLevel
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State
import java.time.LocalDate

class Reason1Step1StateCreator : Parcelable.Creator<State.Reason1.Step1> {
    override fun createFromParcel(parcel: Parcel): State.Reason1.Step1 {
        return State.Reason1.Step1(
            isLoading = parcel.readInt() != 0,
            startDate = parcel.readSerializable() as LocalDate?,
            endDate = parcel.readSerializable() as LocalDate?,
            obvaTor = parcel.readParcelable<ObvaTorUI>(State.Reason1.Step1::class.java.classLoader),
            acceptanceRateLevel = (if (parcel.readInt() == 0) null else ExpertiseLevel.valueOf(parcel.readString()!!)),
            acceptanceRatePercent = (if (parcel.readInt() == 0) null else parcel.readInt()),
        )
    }

    override fun newArray(size: Int): Array<State.Reason1.Step1?> {
        return arrayOfNulls(size)
    }
}
