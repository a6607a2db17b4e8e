/*
 * Restores the NetworkError event object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorEventCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Event.NetworkError {
        parcel.readInt() // discard the written marker
        // Returns the single object itself, so a restored event still matches NetworkError in when
        // checks.
        return AccountBlockedProvidePhoneNumberState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Event.NetworkError?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
