/*
 * Parcel creator for the None event; every read produces the single None object.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Event

internal class NoneEventParcelCreator :
    Parcelable.Creator<Event.None> {

    override fun createFromParcel(parcel: Parcel): Event.None {
        // One int is consumed and thrown away before returning.
        parcel.readInt()
        return Event.None
    }

    override fun newArray(size: Int): Array<Event.None?> = arrayOfNulls(size)
}
