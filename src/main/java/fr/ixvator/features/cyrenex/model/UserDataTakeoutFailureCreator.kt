/*
 * Returns the UserDataTakeoutEvent.Failure object after consuming one int from the parcel.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class UserDataTakeoutFailureCreator : Parcelable.Creator<UserDataTakeoutEvent.Failure> {
    override fun createFromParcel(parcel: Parcel): UserDataTakeoutEvent.Failure {
        // The value read is discarded; only the parcel position moves.
        parcel.readInt()
        return UserDataTakeoutEvent.Failure
    }

    override fun newArray(size: Int): Array<UserDataTakeoutEvent.Failure?> {
        return arrayOfNulls(size)
    }
}
