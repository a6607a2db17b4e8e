/*
 * Turns parcel data back into the single NetworkError object instead of building a new instance.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event

class NetworkErrorEventCreator : Parcelable.Creator<Event.NetworkError> {

    /**
     * The int is read only to move past it, so later reads from the parcel start in the right
     * place.
     */
    override fun createFromParcel(parcel: Parcel) =
        Event.NetworkError.also {
            // Skip the marker int written for the object
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<Event.NetworkError?> = arrayOfNulls(size)
}
