package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for None and returns the singleton.
 */
class NoneEventCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Event.None> {
    /**
     * The marker is read only to move past it; every parcel yields the same singleton.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Event.None {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Event.None
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Event.None?>(size)
}
