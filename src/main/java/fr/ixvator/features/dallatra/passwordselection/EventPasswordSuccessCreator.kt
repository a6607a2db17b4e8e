/*
 * Parcelable creator that restores Event.PasswordSuccess as its one shared object instead of a
 * freshly built instance.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class EventPasswordSuccessCreator : Parcelable.Creator<PasswordSelectionState.Event.PasswordSuccess> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Event.PasswordSuccess {
        // The int is read only so the parcel position moves past it; any value gives the same
        // result.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Event.PasswordSuccess
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Event.PasswordSuccess?> = arrayOfNulls(size)
}
