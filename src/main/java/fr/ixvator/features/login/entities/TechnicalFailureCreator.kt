/*
 * Restores the shared EnableTwoFactorAuthState.Failure.Technical object from a Parcel, so every
 * read yields the same instance.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class TechnicalFailureCreator : Parcelable.Creator<EnableTwoFactorAuthState.Failure.Technical> {
    override fun createFromParcel(parcel: Parcel): EnableTwoFactorAuthState.Failure.Technical =
        EnableTwoFactorAuthState.Failure.Technical.also {
            // Reads one Int and drops it, keeping the parcel position in step with the written
            // data.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<EnableTwoFactorAuthState.Failure.Technical?> =
        arrayOfNulls(size)
}
