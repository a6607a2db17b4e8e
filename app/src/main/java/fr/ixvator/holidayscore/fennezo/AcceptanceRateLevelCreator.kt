/*
 * Rebuilds an acceptance rate level from the constant name that its writeToParcel puts into the
 * parcel.
 */
package fr.ixvator.holidayscore.fennezo

import android.os.Parcel
import android.os.Parcelable

class AcceptanceRateLevelCreator : Parcelable.Creator<FenneZo.AcceptanceRateLevel> {
    override fun createFromParcel(parcel: Parcel): FenneZo.AcceptanceRateLevel {
        // A missing string or an unknown name throws.
        return FenneZo.AcceptanceRateLevel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<FenneZo.AcceptanceRateLevel?> {
        return arrayOfNulls(size)
    }
}
