/*
 * Rebuilds EnableTwoFactorAuthState from a Parcel: an optional Failure, then two flags.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class EnableTwoFactorAuthStateCreator : Parcelable.Creator<EnableTwoFactorAuthState> {

    /**
     * Each flag is stored as an Int, and any nonzero value means true, so 0 gives false while 1 or
     * 2 give true; the reads must stay in this order.
     */
    override fun createFromParcel(parcel: Parcel): EnableTwoFactorAuthState = EnableTwoFactorAuthState(
        parcel.readParcelable<EnableTwoFactorAuthState.Failure?>(EnableTwoFactorAuthState::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<EnableTwoFactorAuthState?> = arrayOfNulls(size)
}
