/*
 * Rebuilds the PreviouslyUsedPassword error object when it is read back from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for PreviouslyUsedPassword and returns the singleton.
 */
class PreviouslyUsedPasswordErrorCreator :
    Parcelable.Creator<AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword {
        // The value is discarded and only read to move the parcel position past the marker. Any
        // int maps to the same object.
        parcel.readInt()
        return AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword?>(size)
}
