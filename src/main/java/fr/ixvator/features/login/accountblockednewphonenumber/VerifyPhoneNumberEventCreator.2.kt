/*
 * Rebuilds a VerifyPhoneNumber event whose only parceled field is its request id.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event

class VerifyPhoneNumberEventCreator : Parcelable.Creator<Event.VerifyPhoneNumber> {

    /**
     * A null string in the parcel makes the !! throw, so an event is never created without an id.
     */
    override fun createFromParcel(parcel: Parcel) =
        Event.VerifyPhoneNumber(requestId = parcel.readString()!!)

    override fun newArray(size: Int): Array<Event.VerifyPhoneNumber?> = arrayOfNulls(size)
}
