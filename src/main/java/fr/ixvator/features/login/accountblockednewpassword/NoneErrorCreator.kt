package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for None and returns the singleton.
 */
class NoneErrorCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Error.None> {
    /**
     * The marker int is read only to advance the parcel; the singleton is returned whatever its
     * value.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Error.None {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Error.None
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Error.None?>(size)
}
