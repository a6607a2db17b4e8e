/*
 * Restores the None event object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Event.None> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Event.None {
        parcel.readInt() // discard the written marker
        // The object itself is returned, so restored state compares equal to Event.None.
        return AccountBlockedProvidePhoneNumberState.Event.None
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Event.None?> {
        // Gives an array of size nulls; size 3 yields three null slots.
        return arrayOfNulls(size)
    }
}
