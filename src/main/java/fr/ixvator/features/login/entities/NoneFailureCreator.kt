/*
 * Restores the shared EnableTwoFactorAuthState.Failure.None object from a Parcel rather than
 * creating a new one.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class NoneFailureCreator : Parcelable.Creator<EnableTwoFactorAuthState.Failure.None> {
    override fun createFromParcel(parcel: Parcel): EnableTwoFactorAuthState.Failure.None =
        EnableTwoFactorAuthState.Failure.None.also {
            // Skips one Int in the parcel, since the object carries no state to fill in.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<EnableTwoFactorAuthState.Failure.None?> =
        arrayOfNulls(size)
}
