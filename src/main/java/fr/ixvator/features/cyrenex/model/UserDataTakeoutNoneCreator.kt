/*
 * Returns the UserDataTakeoutEvent.None object after consuming one int from the parcel.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class UserDataTakeoutNoneCreator : Parcelable.Creator<UserDataTakeoutEvent.None> {
    override fun createFromParcel(parcel: Parcel): UserDataTakeoutEvent.None {
        // The value read is discarded; only the parcel position moves.
        parcel.readInt()
        return UserDataTakeoutEvent.None
    }

    override fun newArray(size: Int): Array<UserDataTakeoutEvent.None?> {
        return arrayOfNulls(size)
    }
}
