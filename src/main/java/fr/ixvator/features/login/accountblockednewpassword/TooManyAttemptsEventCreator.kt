package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for TooManyAttempts and returns the singleton.
 */
class TooManyAttemptsEventCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Event.TooManyAttempts> {
    /**
     * The marker int is consumed but unused; the shared singleton is returned on every read.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Event.TooManyAttempts {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Event.TooManyAttempts
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Event.TooManyAttempts?>(size)
}
