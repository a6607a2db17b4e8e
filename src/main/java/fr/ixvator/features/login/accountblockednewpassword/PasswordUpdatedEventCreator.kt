/*
 * Rebuilds a PasswordUpdated event from a Parcel, reading reason first and then password.
 */
package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

class PasswordUpdatedEventCreator : Parcelable.Creator<AccountBlockedNewPasswordState.Event.PasswordUpdated> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState.Event.PasswordUpdated {
        // The read order must match the write order, and either string can come back null.
        return AccountBlockedNewPasswordState.Event.PasswordUpdated(
            reason = parcel.readString(),
            password = parcel.readString(),
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState.Event.PasswordUpdated?>(size)
}
