/*
 * Returns the UserDataTakeoutEvent.RequestAlreadySent object after reading one int and discarding
 * it. The read moves the parcel position past that int, and no data goes into the result.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class RequestAlreadySentCreator :
    Parcelable.Creator<UserDataTakeoutEvent.RequestAlreadySent> {
    override fun createFromParcel(parcel: Parcel): UserDataTakeoutEvent.RequestAlreadySent {
        parcel.readInt()
        return UserDataTakeoutEvent.RequestAlreadySent
    }

    override fun newArray(size: Int): Array<UserDataTakeoutEvent.RequestAlreadySent?> {
        return arrayOfNulls(size)
    }
}
