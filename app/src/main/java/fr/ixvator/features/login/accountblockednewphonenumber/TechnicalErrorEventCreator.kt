/*
 * Restores the TechnicalError event singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class TechnicalErrorEventCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Event.TechnicalError> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Event.TechnicalError {
        // Reads and drops the marker int TechnicalError writes; skipping it would shift the error
        // and area code reads.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
