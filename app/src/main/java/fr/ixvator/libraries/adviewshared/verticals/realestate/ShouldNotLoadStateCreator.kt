/*
 * Restores the ShouldNotLoad singleton from a parcel: it consumes the single int written by
 * writeToParcel, then returns the shared object, and newArray starts with all nulls.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import android.os.Parcelable

class ShouldNotLoadStateCreator : Parcelable.Creator<RealEstateProgramState.ShouldNotLoad> {
    override fun createFromParcel(parcel: Parcel): RealEstateProgramState.ShouldNotLoad {
        with(parcel) { readInt() }
        return RealEstateProgramState.ShouldNotLoad
    }

    override fun newArray(size: Int): Array<RealEstateProgramState.ShouldNotLoad?> {
        return arrayOfNulls(size)
    }
}
