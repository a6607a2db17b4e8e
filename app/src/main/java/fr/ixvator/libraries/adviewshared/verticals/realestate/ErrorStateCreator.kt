/*
 * Rebuilds the Error singleton from a parcel by reading and discarding the one int its
 * writeToParcel writes, which keeps the parcel reads aligned.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import android.os.Parcelable

class ErrorStateCreator : Parcelable.Creator<RealEstateProgramState.Error> {
    override fun createFromParcel(parcel: Parcel): RealEstateProgramState.Error {
        with(parcel) { readInt() }
        return RealEstateProgramState.Error
    }

    override fun newArray(size: Int): Array<RealEstateProgramState.Error?> {
        return arrayOfNulls(size)
    }
}
