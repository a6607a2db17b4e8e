/*
 * Restores the UnprocessableEntity error object from a Parcel.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable

class UnprocessableEntityErrorCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity {
        parcel.readInt() // discard the written marker
        // The object itself is returned, so restored state compares equal to UnprocessableEntity
        // and maps to its error text again.
        return AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity?> {
        // Gives an array of size nulls; size 2 yields two null slots.
        return arrayOfNulls(size)
    }
}
