/*
 * Recreates the AttemptRefused event from a parcel by returning its single shared instance.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Event

internal class AttemptRefusedParcelCreator :
    Parcelable.Creator<Event.AttemptRefused> {

    override fun createFromParcel(parcel: Parcel): Event.AttemptRefused {
        // Skips one int in the parcel; the value read plays no part in the result.
        parcel.readInt()
        return Event.AttemptRefused
    }

    override fun newArray(size: Int): Array<Event.AttemptRefused?> = arrayOfNulls(size)
}
