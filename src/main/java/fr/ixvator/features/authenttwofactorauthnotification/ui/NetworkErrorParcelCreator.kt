/*
 * Restores the Network error from a parcel and returns the shared object every time.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error

internal class NetworkErrorParcelCreator :
    Parcelable.Creator<Error.Network> {

    override fun createFromParcel(parcel: Parcel): Error.Network {
        // Advances the parcel by one int and drops it; the value is never checked.
        parcel.readInt()
        return Error.Network
    }

    override fun newArray(size: Int): Array<Error.Network?> = arrayOfNulls(size)
}
