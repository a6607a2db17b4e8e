package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the marker int written for TechnicalError and returns the singleton.
 */
class TechnicalErrorEventCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Event.TechnicalError> {
    /**
     * Skips the marker int to keep the parcel aligned, and always returns the singleton.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Event.TechnicalError {
        parcel.readInt()
        return AccountBlockedNewPasswordState.Event.TechnicalError
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Event.TechnicalError?>(size)
}
