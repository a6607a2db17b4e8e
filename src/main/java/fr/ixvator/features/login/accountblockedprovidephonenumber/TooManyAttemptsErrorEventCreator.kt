/*
 * Restores the TooManyAttemptsError event object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class TooManyAttemptsErrorEventCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError {
        // Reads and drops one int to move past what was written; its value is not checked before
        // the object is returned.
        parcel.readInt()
        return AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
