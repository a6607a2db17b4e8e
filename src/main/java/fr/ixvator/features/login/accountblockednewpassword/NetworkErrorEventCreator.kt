package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for NetworkError and returns the singleton.
 */
class NetworkErrorEventCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Event.NetworkError> {
    /**
     * Reads and discards the marker int so the parcel stays aligned, then returns the singleton.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Event.NetworkError {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Event.NetworkError
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Event.NetworkError?>(size)
}
