/*
 * Turns parcel data back into the single TooManyAttemptsError object instead of building a new
 * instance.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event

class TooManyAttemptsErrorEventCreator : Parcelable.Creator<Event.TooManyAttemptsError> {

    /**
     * The int's value is ignored; reading it keeps the parcel position in step with what the
     * writer produced for this object.
     */
    override fun createFromParcel(parcel: Parcel) =
        Event.TooManyAttemptsError.also {
            // Skip the marker int written for the object
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<Event.TooManyAttemptsError?> = arrayOfNulls(size)
}
