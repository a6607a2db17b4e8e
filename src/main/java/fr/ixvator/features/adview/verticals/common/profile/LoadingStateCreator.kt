/*
 * Rebuilds the PrivateProfileState.Loading object from a parcel and allocates null-filled arrays
 * for it.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcel
import android.os.Parcelable

public class LoadingStateCreator: Parcelable.Creator<PrivateProfileState.Loading> {
    override fun newArray(size: Int): Array<PrivateProfileState.Loading?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PrivateProfileState.Loading {
        // Consumes one int so the parcel's read position moves past it; the value is ignored.
        parcel.readInt()
        return PrivateProfileState.Loading
    }
}
