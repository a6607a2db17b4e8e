/*
 * Restores the Conflict error object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class ConflictErrorCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Error.Conflict> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Error.Conflict {
        parcel.readInt() // discard the written marker
        // The object itself is returned, so restored state compares equal to Conflict.
        return AccountBlockedProvidePhoneNumberState.Error.Conflict
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Error.Conflict?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
