/*
 * Rebuilds AccountBlockedNewPasswordState from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewpassword

import android.os.Parcel
import android.os.Parcelable

class AccountBlockedNewPasswordStateCreator : Parcelable.Creator<AccountBlockedNewPasswordState> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPasswordState {
        // Fields are read in a fixed order: two ints turned into booleans, where any non-zero
        // value means true, then error and event. This order must match the order the state writes
        // them.
        return AccountBlockedNewPasswordState(
            isLoading = parcel.readInt() != 0,
            isButtonValidateEnabled = parcel.readInt() != 0,
            error = parcel.readParcelable(AccountBlockedNewPasswordState::class.java.classLoader),
            event = parcel.readParcelable(AccountBlockedNewPasswordState::class.java.classLoader),
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountBlockedNewPasswordState?>(size)
}
