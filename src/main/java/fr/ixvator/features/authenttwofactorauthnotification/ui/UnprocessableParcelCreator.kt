/*
 * Restores the Unprocessable error from a parcel; every read yields the same object.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error

internal class UnprocessableParcelCreator :
    Parcelable.Creator<Error.Unprocessable> {

    override fun createFromParcel(parcel: Parcel): Error.Unprocessable {
        // Advances past one int without using it, so any value gives Unprocessable.
        parcel.readInt()
        return Error.Unprocessable
    }

    override fun newArray(size: Int): Array<Error.Unprocessable?> = arrayOfNulls(size)
}
