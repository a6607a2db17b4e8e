/*
 * Restores the shared EnableTwoFactorAuthState.Failure.Network object from a Parcel, so every read
 * yields the same instance.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class NetworkFailureCreator : Parcelable.Creator<EnableTwoFactorAuthState.Failure.Network> {
    override fun createFromParcel(parcel: Parcel): EnableTwoFactorAuthState.Failure.Network =
        EnableTwoFactorAuthState.Failure.Network.also {
            // Consumes one Int, ignoring its value, to stay aligned with what follows in the
            // parcel.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<EnableTwoFactorAuthState.Failure.Network?> =
        arrayOfNulls(size)
}
