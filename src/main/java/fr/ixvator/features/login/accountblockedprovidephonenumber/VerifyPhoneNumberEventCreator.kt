/*
 * Restores a VerifyPhoneNumber event, with its phone number string, from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class VerifyPhoneNumberEventCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber {
        // Reads the phone number string back; a null string makes !! throw NullPointerException.
        return AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
