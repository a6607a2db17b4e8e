package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for UnsafePassword and returns the singleton.
 */
class UnsafePasswordErrorCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Error.UnsafePassword> {
    /**
     * The marker int is discarded but must be read so the next field starts at the right offset.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Error.UnsafePassword {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Error.UnsafePassword
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Error.UnsafePassword?>(size)
}
