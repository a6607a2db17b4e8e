/*
 * Rebuilds a Reason2.Step1 state from a parcel. It reads, in order, the loading flag as an int,
 * obvaTor, the nullable rate level and the nullable percent.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import ad.metadata.ExpertiseLevel
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class Reason2Step1StateCreator : Parcelable.Creator<State.Reason2.Step1> {
    override fun createFromParcel(parcel: Parcel): State.Reason2.Step1 {
        return State.Reason2.Step1(
            isLoading = parcel.readInt() != 0,
            obvaTor = parcel.readParcelable<ObvaTorUI>(State.Reason2.Step1::class.java.classLoader),
            acceptanceRateLevel = (if (parcel.readInt() == 0) null else ExpertiseLevel.valueOf(parcel.readString()!!)),
            acceptanceRatePercent = (if (parcel.readInt() == 0) null else parcel.readInt()),
        )
    }

    override fun newArray(size: Int): Array<State.Reason2.Step1?> {
        return arrayOfNulls(size)
    }
}
