/*
 * Returns the UserDataTakeoutEvent.Loading object after consuming one int from the parcel.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class UserDataTakeoutLoadingCreator : Parcelable.Creator<UserDataTakeoutEvent.Loading> {
    override fun createFromParcel(parcel: Parcel): UserDataTakeoutEvent.Loading {
        // The value read is discarded; only the parcel position moves.
        parcel.readInt()
        return UserDataTakeoutEvent.Loading
    }

    override fun newArray(size: Int): Array<UserDataTakeoutEvent.Loading?> {
        return arrayOfNulls(size)
    }
}
