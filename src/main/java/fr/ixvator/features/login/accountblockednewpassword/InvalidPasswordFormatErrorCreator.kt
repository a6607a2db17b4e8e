/*
 * Rebuilds the InvalidPasswordFormat error object when it is read back from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for InvalidPasswordFormat and returns the singleton.
 */
class InvalidPasswordFormatErrorCreator :
    Parcelable.Creator<AccountBlockedNewPasswordState.Error.InvalidPasswordFormat> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Error.InvalidPasswordFormat {
        // The value is discarded and only read to move the parcel position past the marker. Any
        // int maps to the same object.
        parcel.readInt()
        return AccountBlockedNewPasswordState.Error.InvalidPasswordFormat
    }

    override fun newArray(size: Int) =
        arrayOfNulls<AccountBlockedNewPasswordState.Error.InvalidPasswordFormat?>(size)
}
