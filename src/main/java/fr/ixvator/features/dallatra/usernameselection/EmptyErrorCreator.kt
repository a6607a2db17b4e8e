/*
 * Restores the Empty error from a parcel, always yielding the same singleton instance.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class EmptyErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.Empty> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.Empty {
        // Reads and discards one int to advance past it.
        parcel.readInt()
        return UsernameSelectionState.Error.Empty
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState.Error.Empty?> {
        return arrayOfNulls(size)
    }
}
