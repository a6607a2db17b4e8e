/*
 * Turns parcel data back into the single None event object and never allocates a new one.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event

class NoneEventCreator : Parcelable.Creator<Event.None> {

    /**
     * The int's value is ignored; reading it keeps the parcel position in step with what was
     * written.
     */
    override fun createFromParcel(parcel: Parcel) =
        Event.None.also {
            // Skip the marker int written for the object
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<Event.None?> = arrayOfNulls(size)
}
