/*
 * Restores the None error object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class NoneErrorCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Error.None> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Error.None {
        parcel.readInt() // discard the written marker
        // The object itself is returned, so restored state compares equal to Error.None.
        return AccountBlockedProvidePhoneNumberState.Error.None
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Error.None?> {
        // Gives an array of size nulls; size 3 yields three null slots.
        return arrayOfNulls(size)
    }
}
