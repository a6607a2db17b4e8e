/*
 * Restores the NetworkError event singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class NetworkErrorEventCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Event.NetworkError> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Event.NetworkError {
        // Reads and drops the single marker int NetworkError writes, keeping later reads in the
        // parcel aligned.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Event.NetworkError?> {
        return arrayOfNulls(size)
    }
}
