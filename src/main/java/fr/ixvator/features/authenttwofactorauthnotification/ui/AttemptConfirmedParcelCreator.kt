/*
 * Parcel creator that restores the AttemptConfirmed event and always returns the same object.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Event

internal class AttemptConfirmedParcelCreator :
    Parcelable.Creator<Event.AttemptConfirmed> {

    override fun createFromParcel(parcel: Parcel): Event.AttemptConfirmed {
        // The int read here is discarded, so any stored value yields AttemptConfirmed.
        parcel.readInt()
        return Event.AttemptConfirmed
    }

    override fun newArray(size: Int): Array<Event.AttemptConfirmed?> = arrayOfNulls(size)
}
