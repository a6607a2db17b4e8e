/*
 * Restores the ProgramNotFound singleton from a parcel: it reads and discards the single int that
 * writeToParcel writes, then returns the shared object rather than a new instance.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import android.os.Parcelable

class ProgramNotFoundStateCreator : Parcelable.Creator<RealEstateProgramState.ProgramNotFound> {
    override fun createFromParcel(parcel: Parcel): RealEstateProgramState.ProgramNotFound {
        with(parcel) { readInt() }
        return RealEstateProgramState.ProgramNotFound
    }

    override fun newArray(size: Int): Array<RealEstateProgramState.ProgramNotFound?> {
        return arrayOfNulls(size)
    }
}
