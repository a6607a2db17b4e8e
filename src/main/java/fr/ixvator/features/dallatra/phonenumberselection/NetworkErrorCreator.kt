/*
 * Restores the NetworkError event by skipping one int in the parcel and returning the single
 * instance, so no field data travels with it.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Event

class NetworkErrorCreator : Parcelable.Creator<Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): Event.NetworkError {
        parcel.readInt()
        return Event.NetworkError
    }

    override fun newArray(size: Int): Array<Event.NetworkError?> = arrayOfNulls(size)
}
