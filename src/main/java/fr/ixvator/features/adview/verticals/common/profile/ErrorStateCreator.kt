/*
 * Rebuilds the PrivateProfileState.Error object from a parcel and allocates null-filled arrays for
 * it.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcel
import android.os.Parcelable

public class ErrorStateCreator: Parcelable.Creator<PrivateProfileState.Error> {
    override fun newArray(size: Int): Array<PrivateProfileState.Error?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PrivateProfileState.Error {
        // Consumes one int so the parcel's read position moves past it; the value is ignored.
        parcel.readInt()
        return PrivateProfileState.Error
    }
}
