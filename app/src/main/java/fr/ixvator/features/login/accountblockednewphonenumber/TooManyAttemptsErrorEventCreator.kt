/*
 * Restores the TooManyAttemptsError event singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class TooManyAttemptsErrorEventCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError {
        // Reads and drops the marker int TooManyAttemptsError writes; skipping it would shift the
        // error and area code reads.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError?> {
        return arrayOfNulls(size)
    }
}
