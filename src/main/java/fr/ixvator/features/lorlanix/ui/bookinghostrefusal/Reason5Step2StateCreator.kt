/*
 * Rebuilds a Reason5.Step2 state from a parcel. The reads follow a fixed order: checkbox flag,
 * obvaTor, then the nullable rate level and percent, each behind a presence int.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import ad.metadata.ExpertiseLevel
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State

class Reason5Step2StateCreator : Parcelable.Creator<State.Reason5.Step2> {
    override fun createFromParcel(parcel: Parcel): State.Reason5.Step2 {
        return State.Reason5.Step2(
            isCheckboxChecked = parcel.readInt() != 0,
            obvaTor = parcel.readParcelable<ObvaTorUI>(State.Reason5.Step2::class.java.classLoader),
            acceptanceRateLevel = (if (parcel.readInt() == 0) null else ExpertiseLevel.valueOf(parcel.readString()!!)),
            acceptanceRatePercent = (if (parcel.readInt() == 0) null else parcel.readInt()),
        )
    }

    override fun newArray(size: Int): Array<State.Reason5.Step2?> {
        return arrayOfNulls(size)
    }
}
