/*
 * Restores the None error singleton when a parcel is read, and builds null-filled arrays of it.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class NoneErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.None> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.None {
        // Consumes one int without using it.
        parcel.readInt()
        return UsernameSelectionState.Error.None
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState.Error.None?> {
        return arrayOfNulls(size)
    }
}
