/*
 * Returns the UserDataTakeoutEvent.RequestSent object after reading one int and discarding it. The
 * read moves the parcel position past that int, and no data goes into the result.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class RequestSentCreator : Parcelable.Creator<UserDataTakeoutEvent.RequestSent> {
    override fun createFromParcel(parcel: Parcel): UserDataTakeoutEvent.RequestSent {
        parcel.readInt()
        return UserDataTakeoutEvent.RequestSent
    }

    override fun newArray(size: Int): Array<UserDataTakeoutEvent.RequestSent?> {
        return arrayOfNulls(size)
    }
}
