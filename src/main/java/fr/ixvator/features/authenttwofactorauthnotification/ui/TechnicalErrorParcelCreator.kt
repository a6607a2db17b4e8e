/*
 * Parcel creator for the Technical error that returns the shared instance on every read.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error

internal class TechnicalErrorParcelCreator :
    Parcelable.Creator<Error.Technical> {

    override fun createFromParcel(parcel: Parcel): Error.Technical {
        // One int is pulled from the parcel and ignored.
        parcel.readInt()
        return Error.Technical
    }

    override fun newArray(size: Int): Array<Error.Technical?> = arrayOfNulls(size)
}
