/*
 * Restores the TechnicalError event object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Event.TechnicalError {
        // Reads and drops one int to move past what was written; its value is not checked.
        parcel.readInt()
        return AccountBlockedProvidePhoneNumberState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Event.TechnicalError?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
