/*
 * Parcelable creator that turns parceled data back into the Invalid error singleton.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class InvalidErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.Invalid> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.Invalid {
        // The int read here is dropped; only the parcel position changes.
        parcel.readInt()
        return UsernameSelectionState.Error.Invalid
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState.Error.Invalid?> {
        return arrayOfNulls(size)
    }
}
