/*
 * Restores the NotFound error from a parcel by handing back its singleton.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error

internal class NotFoundParcelCreator :
    Parcelable.Creator<Error.NotFound> {

    override fun createFromParcel(parcel: Parcel): Error.NotFound {
        // Discards one int from the parcel, whatever its value, so the result is always NotFound.
        parcel.readInt()
        return Error.NotFound
    }

    override fun newArray(size: Int): Array<Error.NotFound?> = arrayOfNulls(size)
}
