/*
 * Rebuilds the AlreadyValidated error singleton from a parcel when Android restores state.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error

internal class AlreadyValidatedParcelCreator :
    Parcelable.Creator<Error.AlreadyValidated> {

    override fun createFromParcel(parcel: Parcel): Error.AlreadyValidated {
        // Consumes one int to move the parcel forward; its value is ignored.
        parcel.readInt()
        return Error.AlreadyValidated
    }

    override fun newArray(size: Int): Array<Error.AlreadyValidated?> = arrayOfNulls(size)
}
